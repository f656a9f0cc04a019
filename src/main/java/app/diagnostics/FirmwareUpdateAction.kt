/*
 * Click handler for the two update rows: index 0 checks the connected device for firmware updates
 * and any other index checks for an app update. The context-first constructor gives 0 and the
 * viewModel-first one gives 1. The firmware path chooses by last connected device type, then by
 * live connection. On a connected MainActivity it either asks the ELD manager for a pending update
 * and offers an install dialog, or starts a tracker-side coroutine.
 */
package app.diagnostics

import app.state.runtime.CoroutineLaunch
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.callbacks.DismissClickListener as CancelDialogClickListener
import app.main.DvirButtonType
import app.callbacks.MainDialogClickListener
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.AnalyticsEvents
import com.dralator.app.MainActivity
import com.dralator.app.R
import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity
import eld.util.isEldServiceRunning
import eld.util.isNetworkConnected
import eld.util.isTrackerServiceRunning
import eld.util.showToast
import kotlin.jvm.internal.Ref.BooleanRef
import org.joda.time.DateTime

/** The update rows' actions, under the name the device card calls them by. */
typealias ContextAction = FirmwareUpdateAction

class FirmwareUpdateAction(
    val index: Int,
    val context: Context,
    val viewModel: DiagnosticViewModel,
) : () -> Unit {
    constructor(context: Context, viewModel: DiagnosticViewModel) : this(
        0,
        context,
        viewModel
    )

    constructor(viewModel: DiagnosticViewModel, context: Context) : this(
        1,
        context,
        viewModel
    )

    override fun invoke() {

        when (index) {
            0 -> {

                // A device last connected as "Protrux" goes to its own update activity and skips
                // the connection and network checks entirely.
                if (EldPref.lastConnectedType == "Protrux") {

                    val intent = Intent(
                        context,
                        ProtruxUpdateActivity::class.java
                    )
                    context.startActivity(intent)
                } else if (viewModel.eldConnection.isConnected()) {
                    // This cast throws ClassCastException if the action was built with any context
                    // other than MainActivity; only this branch depends on it.
                    val activity = context as MainActivity
                    // An empty stored dismiss date is replaced with a timestamp two days before
                    // now; a non-empty one is left as it is.
                    if (activity.prefs.loadFirmwareDismissDate().length == 0) {
                        activity.prefs
                            .saveFirmwareDismissDate(DateTime.now().minusDays(2).toString())
                    }
                    activity.prefs.loadFirmwareUpdateEnabled()
                    if (!activity.isNetworkConnected()) {
                        activity.showToast("You are not connected to internet")
                    } else {
                        activity.showToast("Checking firmware updates...")
                        // This check uses the activity's own eldConnection together with the
                        // service state, not the view model's connection tested above.
                        if (activity.isEldServiceRunning() && activity.eldConnection
                                .isConnected()
                        ) {
                            val result = activity.mEldManager.CheckFirmwareUpdate()
                            activity.mEldManager.GetFirmwareVersion()

                            // Any result other than "0" or the empty string counts as an available
                            // update, so "0" leads to the no-updates toast.
                            if (result != "0" && result != "") {
                                Log.e(
                                    activity.TAG,
                                    "checkFirmwareUpdates: $result"
                                )
                                val builder = AlertDialog.Builder(
                                    activity,
                                    R.style.AppAlertDialog
                                )
                                val message = activity.getString(R.string.iosix_update_available)
                                val params = builder
                                params.setMessage(message)
                                val installText = activity.getString(R.string.install)
                                // Install passes code 3 to MainDialogClickListener and Later
                                // passes 0 to DismissClickListener; the codes are forwarded
                                // unchanged.
                                val installListener = MainDialogClickListener(activity, 3)
                                params.setPositiveButton(installText, installListener)
                                val laterText = activity.getString(R.string.later)
                                val laterListener = CancelDialogClickListener(0)
                                params.setNegativeButton(laterText, laterListener)
                                builder.create().show()
                            } else {
                                activity.showToast("No IOSiX updates available ")
                            }
                        } else if (activity.trackerBinder != null && activity.isTrackerServiceRunning()) {
                            // A fresh BooleanRef goes to DvirButtonType with the activity, and the
                            // work runs on Dispatchers.IO in the activity's lifecycleScope, so it
                            // is cancelled when the activity is destroyed.
                            val r = BooleanRef()
                            CoroutineLaunch.z(
                                activity.lifecycleScope,
                                Dispatchers.IO, null, DvirButtonType(
                                    r,
                                    activity,
                                ), 2
                            )
                        }
                    }
                } else {
                    context.showToast(
                        context.getString(R.string.please_connect_device)
                    )
                }
                // The firmware-button event is sent after every firmware branch, including the
                // Protrux and not-connected ones.
                viewModel.analiticsHelper.send(
                    AnalyticsEvents.SettingsPage.firmwareUpdateButton,
                )
            }

            else -> {

                // The case-sensitive match on the debug URL sends this build to a DismissCoroutine
                // in the view model's screen scope instead of the store. The app-update event is
                // sent only on the store branch.
                if (UserPref.debugUrl.contains("uat.vendor.example", false)) {
                    CoroutineLaunch.z(
                        viewModel.screenModelScope,
                        null,
                        null,
                        DismissCoroutine(viewModel),
                        3,
                    )
                } else {
                    // If no app can handle ACTION_VIEW for this URI, startActivity throws
                    // ActivityNotFoundException.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                    context.startActivity(intent)
                    viewModel.analiticsHelper.send(
                        AnalyticsEvents.SettingsPage.checkAppUpdateButton
                    )
                }
            }
        }
    }
}
