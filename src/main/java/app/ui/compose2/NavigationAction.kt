/*
 * Wraps one of three navigation actions as a no-argument callback, chosen by the action code given
 * at construction. Code 0 closes the task, code 1 opens a map app, and any other value starts
 * ProtruxUpdateActivity.
 */
package app.ui.compose2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.helpers.StackTraceFormatter
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import com.dralator.app.MainActivity
import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity

class NavigationAction : () -> Unit {
    val context: Context
    val action: Int

    constructor(context: Context, action: Int) {
        this.action = action
        this.context = context
    }

    override fun invoke() {
        when (action) {
            // Close every activity of the task.
            0 -> {
                // Because of the as? cast, a non-Activity context does nothing instead of
                // throwing.
                val activity = context as? Activity
                activity?.finishAffinity()
            }
            // Open Google Maps; failures are logged.
            1 -> {
                // Any exception from starting the activity, such as no app handling the intent, is
                // caught and logged with its formatted stack trace.
                try {
                    val location = Uri.parse("geo:")
                    val internalModifier = Intent(Intent.ACTION_VIEW, location)
                    // Setting the package sends the intent only to Google Maps rather than to any
                    // app that handles geo URIs.
                    internalModifier.setPackage("com.google.android.apps.maps")
                    context.startActivity(internalModifier)
                } catch (e: Exception) {
                    LogHelper.log(context, StackTraceFormatter.format(e), LogUseCase.Type.Error)
                }
            }
            // Start the Protrux firmware update in automatic mode.
            else -> {
                // Unlike code 0, this cast is unchecked, so this code must be given a MainActivity
                // context.
                val activity = context as MainActivity
                val it = Intent(activity, ProtruxUpdateActivity::class.java)
                // Sets the "update" extra to "auto" for ProtruxUpdateActivity.
                it.putExtra("update", "auto")
                activity.startActivity(it)
            }
        }
    }
}
