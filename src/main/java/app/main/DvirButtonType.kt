/*
 * Asks the bound tracker whether a firmware update exists and stores the answer in the shared
 * BooleanRef. It then switches to the main thread to show either a toast or an install dialog.
 */
package app.main

import androidx.appcompat.app.AlertDialog
import app.callbacks.DismissClickListener
import app.callbacks.MainDialogClickListener
import com.dralator.app.MainActivity
import com.dralator.app.R
import eld.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * The PT tracker's firmware check, run off the main thread: [updateAvailable] takes the vendor's
 * answer, then the driver is offered the install (MainDialogClickListener 4) or told there is none.
 */
class DvirButtonType(val updateAvailable: BooleanRef, val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = try {
            // A missing binder or tracker compares as not true, so the element becomes false.
            updateAvailable.element = activity.trackerBinder?.tracker?.isUpdateAvailable(activity) == true
            null
        } catch (e: IllegalStateException) {
            // Only these two exception types are turned into a toast; any other exception leaves
            // invoke.
            e.message
        } catch (e: IllegalArgumentException) {
            e.message
        }
        // Toasts and dialogs need the main thread.
        withContext(Dispatchers.Main) {
            when {
                // An exception with a null message leaves failure null, so the next branches
                // decide, with the element unchanged since the assignment never ran.
                failure != null -> activity.showToast(failure)
                updateAvailable.element -> AlertDialog.Builder(activity, R.style.AppAlertDialog)
                    .setMessage(R.string.tracker_update_available)
                    .setPositiveButton(R.string.install, MainDialogClickListener(activity, 4))
                    .setNegativeButton(R.string.later, DismissClickListener(0))
                    .show()
                else -> activity.showToast("No PT updates available")
            }
        }
    }
}
