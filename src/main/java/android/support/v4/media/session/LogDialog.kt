// Written in this project: the day's log dialog, under the name the first commit calls (LogItemRenderer's
// android.support.v4.media.session.k; LogDialogContent's a_2.k hands on to it). Its compiled body is in no file of the tree.
package android.support.v4.media.session

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.LocalAppColors
import app.ui.components.AppDialog
import app.util.formatTimeWithZone
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.IPreference
import eld.util.getLogStatusLabel

/**
 * A log of the day: its status, times, address and note; Edit (online only) hands the log to
 * [onEdit], Close to [onDismiss].
 */
@Composable
fun k(log: Log, context: Context, preference: IPreference, isNetworkConnected: Boolean, onEdit: ((Log) -> Unit)?, onDismiss: () -> Unit) {
    AppDialog(
        onConfirm = { onEdit?.invoke(log) },
        confirmText = "Edit",
        dismissText = "Close",
        onDismiss = onDismiss,
        showConfirmButton = isNetworkConnected && onEdit != null,
        title = { Text(log.getLogStatusLabel(), color = LocalAppColors.current.textPrimary) },
    ) {
        Column {
            val end = log.endDate?.let { formatTimeWithZone(it, preference) } ?: "now"
            Text("${formatTimeWithZone(log.startDate, preference)} – $end", color = LocalAppColors.current.textPrimary)
            log.address?.takeIf { it.isNotBlank() }?.let { Text(it, color = LocalAppColors.current.textPrimary) }
            log.note?.takeIf { it.isNotBlank() }?.let { Text(it, color = LocalAppColors.current.textSecondary) }
        }
    }
}
