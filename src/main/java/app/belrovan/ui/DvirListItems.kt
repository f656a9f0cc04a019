package app.belrovan.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.paging.compose.LazyPagingItems
import app.belrovan.dvirDetailContent
import app.jaltetro.DvirCardUtils
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import changelog.ReportTabAction
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.model.DvirData
import org.joda.time.DateTime

/**
 * The day's DVIRs: those waiting offline, then the server's pages, less the ones deleted while
 * offline, each on the app's DVIR card. A tap opens one ([onTap]); the box selects it for deletion
 * (offline ones by date) through ReportTabAction.
 */
fun LazyListScope.dvirItems(
    dvirs: List<DvirData>,
    pagingItems: LazyPagingItems<DvirData>,
    context: Context,
    viewModel: DvirViewModel,
    onTap: (DvirData) -> Unit,
) {
    items(dvirs.size) { index ->
        val dvir = dvirs[index]
        DvirCardUtils.DvirListItem(
            dvir, viewModel.preferences.loadTimeZone(), viewModel.preferences.loadVehicleNumber(),
            dvir.date in viewModel.selectedDates.value, ReportTabAction(viewModel, dvirs, index, 2), onTap,
        )
    }
    items(pagingItems.itemCount) { index ->
        pagingItems[index]?.takeUnless { it.id.toString() in viewModel.deletedDvirIds.value }?.let { dvir ->
            DvirCardUtils.DvirListItem(
                dvir, viewModel.preferences.loadTimeZone(), dvir.vehicle?.truck_number ?: viewModel.preferences.loadVehicleNumber(),
                viewModel.selectedDvirs.value.any { it.id == dvir.id }, ReportTabAction(viewModel, pagingItems, index, 3), onTap,
            )
        }
    }
}

/**
 * One DVIR's details (times in [timeZone]; dvirDetailContent: edit while its defects are being
 * worked on, delete) with Share and Close.
 */
@Composable
fun DvirDetailsDialog(
    dvir: DvirData,
    timeZone: String?,
    onDismiss: () -> Unit,
    onEdit: () -> Unit,
    onShare: () -> Unit,
    onDelete: () -> Unit,
) {
    val labelStyle = TextStyle(color = LocalAppColors.current.textSecondary, fontSize = 14.sp)
    val valueStyle = TextStyle(color = LocalAppColors.current.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.background(LocalAppColors.current.surface, RoundedCornerShape(12.dp)).verticalScroll(rememberScrollState())) {
            dvirDetailContent(labelStyle, dvir, valueStyle, onEdit, onDelete, timeZone ?: org.joda.time.DateTimeZone.getDefault().id)()
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onShare) { Text("Share") }
                TextButton(onDismiss) { Text("Close") }
            }
        }
    }
}

@Composable
fun DeleteDvirMessage(isWide: Boolean) = DeleteMessage("Do you want to delete this DVIR?", isWide)

@Composable
fun DeleteSelectedMessage(isWide: Boolean) = DeleteMessage("Do you want to delete the selected DVIRs?", isWide)

@Composable
private fun DeleteMessage(text: String, isWide: Boolean) =
    Text(text, color = LocalAppColors.current.textPrimary, textAlign = if (isWide) TextAlign.Start else TextAlign.Center)
