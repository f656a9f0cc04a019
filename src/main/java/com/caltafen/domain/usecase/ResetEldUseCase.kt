/*
 * Invalidates the app model, then, if the ELD reports a connection, broadcasts a disconnect and
 * asks EldManager to reset the device.
 */
package com.caltafen.domain.usecase

import android.content.Context
import android.util.Log
import com.caltafen.core.utils.EldConnection
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.extensions.sendBroadcast
import com.iosix.eldblelib.EldManager

class ResetEldUseCase(
    val context: Context,
    val appModel: AppModel,
    val eldConnection: EldConnection,
    val mEldManager: EldManager,
) {

    private val TAG = "ResetEldUseCase"

    operator fun invoke() {
        appModel.invalidate()

        // Exceptions from the connection check, the broadcast or the reset are only logged, and
        // the invalidation done above is not undone.
        try {
            if (eldConnection.isConnected()) {
                context.sendBroadcast("disconnect_eld", null, true)
                mEldManager.ResetEld()
            }
        } catch (ex: Exception) {
            Log.d(TAG, "reset eld exception")
        }

    }
}
