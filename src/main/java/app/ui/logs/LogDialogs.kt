package app.ui.logs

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

/** The log dialogs the daily log's rows open. */
object LogDialogs {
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
}
