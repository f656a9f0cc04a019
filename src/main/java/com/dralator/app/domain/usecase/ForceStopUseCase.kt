/*
 * Signs the user out by wiping the default shared preferences, stopping services through
 * StopAllServiceUseCase, then opening LoginActivity alone in a fresh task.
 */
package com.dralator.app.domain.usecase

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.preference.PreferenceManager
import com.dralator.app.ui.login.LoginActivity
import javax.inject.Inject

class ForceStopUseCase @Inject constructor(
    private val context: Context,
    private val stopAllServiceUseCase: StopAllServiceUseCase
) : com.caltafen.domain.usecase.ForceStopUseCase {
    override operator fun invoke() {
        Log.e("ForceStopUseCase", "ForceStopUseCase invoked")
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .clear()
            .apply()
        stopAllServiceUseCase()
        Intent(context, LoginActivity::class.java).apply {
            // NEW_TASK lets a non-activity context start it, and CLEAR_TASK drops the existing
            // back stack so Back cannot return to earlier screens.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(this)
        }
    }
}
