// Written in this project: the day's log dialog, under the name the first commit calls (LogItemRenderer's
// android.support.v4.media.session.k; LogDialogContent's a_2.k hands on to it): the dialog around the first commit's details body.
package android.support.v4.media.session

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.callbacks.ScreenContentLambda
import app.ui.components.AppDialog
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.IPreference

/**
 * A log of the day: its details (the first commit's body, ScreenContentLambda case 6); Edit (online
 * only) hands the log to [onEdit], Close to [onDismiss].
 */
@Composable
fun k(log: Log, context: Context, preference: IPreference, isNetworkConnected: Boolean, onEdit: ((Log) -> Unit)?, onDismiss: () -> Unit) {
    AppDialog(
        onConfirm = { onEdit?.invoke(log) },
        confirmText = "Edit",
        dismissText = "Close",
        onDismiss = onDismiss,
        showConfirmButton = isNetworkConnected && onEdit != null,
    ) {
        ScreenContentLambda(6, log, preference).invoke(currentComposer, 0)
    }
}
