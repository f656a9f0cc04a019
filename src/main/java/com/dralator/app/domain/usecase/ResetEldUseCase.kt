/*
 * Resets the connected ELD device through EldManager after clearing the cached AppModel state.
 */
package com.dralator.app.domain.usecase

import android.content.Context
import android.util.Log
import com.iosix.eldblelib.EldManager
import com.dralator.app.commons.sendBroadcast
import com.dralator.app.core.EldConnection
import com.caltafen.domain.config.AppModel
import javax.inject.Inject

class ResetEldUseCase @Inject constructor(
    val context: Context,
    val appModel: AppModel,
    val eldConnection: EldConnection,
    val mEldManager: EldManager
) {
    private val TAG = "ResetEldUseCase"
    operator fun invoke() {
        // Invalidation runs before the connection check, so it happens even when no ELD is
        // connected or the reset fails.
        appModel.invalidate()
        try {
            if (eldConnection.isConnected()) {
                // The disconnect broadcast is sent before ResetEld is called.
                context.sendBroadcast("disconnect_eld", null, true)
                mEldManager.ResetEld()
            }
        } catch (e: Exception) {
            Log.d(TAG, "reset eld exception")
        }
    }
}
