/*
 * Exposes one of two actions as a (Boolean) -> Unit callback, picked by the mode given at
 * construction. Neither action reads the Boolean argument. Mode 0 closes the task, and any other
 * mode may send the user to the full-screen intent settings.
 */
package app.ui.compose2

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

class ScreenExitHandler : (Boolean) -> Unit {
    val context: Context
    val mode: Int

    constructor(context: Context, mode: Int) {
        this.mode = mode
        this.context = context
    }

    override fun invoke(value: Boolean) {
        when (mode) {
            // Close every activity of the task.
            0 -> {
                // Because of the as? cast, a non-Activity context leaves the task open instead of
                // throwing.
                val activity = (context as? Activity)
                activity?.finishAffinity()
            }
            // On Android 14+, open the full-screen intent settings when the app may not use them.
            else -> {
                val manager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // canUseFullScreenIntent exists only from API 34, so on older versions nothing is
                // opened.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    if (!manager.canUseFullScreenIntent()) {
                        val intent = Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT).apply {
                            // The package URI points the settings screen at this app's own entry.
                            data = Uri.fromParts("package", context.packageName, null)
                        }
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
}
