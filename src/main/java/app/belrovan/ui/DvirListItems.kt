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
import app.theme.LocalAppColors
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.model.DvirData
import org.joda.time.DateTime

/**
 * The day's DVIRs: those waiting offline, then the server's pages, less the ones deleted while
 * offline. A tap opens one ([onTap]); the box selects it for deletion (offline ones by date).
 */
fun LazyListScope.dvirItems(
    dvirs: List<DvirData>,
    pagingItems: LazyPagingItems<DvirData>,
    context: Context,
    viewModel: DvirViewModel,
    onTap: (DvirData) -> Unit,
) {
    items(dvirs) { DvirRow(it, true, viewModel, onTap) }
    items(pagingItems.itemCount) { index ->
        pagingItems[index]?.takeUnless { it.id.toString() in viewModel.deletedDvirIds.value }?.let { DvirRow(it, false, viewModel, onTap) }
    }
}

@Composable
private fun DvirRow(dvir: DvirData, isOffline: Boolean, viewModel: DvirViewModel, onTap: (DvirData) -> Unit) {
    val selected = if (isOffline) dvir.date in viewModel.selectedDates.value else viewModel.selectedDvirs.value.any { it.id == dvir.id }
    Row(
        Modifier.padding(horizontal = 12.dp, vertical = 6.dp).fillMaxWidth()
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp)).clickable { onTap(dvir) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(selected, { viewModel.toggleDvirSelection(dvir, isOffline) })
        Column(Modifier.weight(1f).padding(vertical = 12.dp)) {
            Text("Truck ${dvir.vehicle?.truck_number.orEmpty()}", color = LocalAppColors.current.textPrimary, fontWeight = FontWeight.SemiBold)
            Text(dvir.date?.let { DateTime(it).toString("MMM dd, yyyy HH:mm") }.orEmpty(), color = LocalAppColors.current.textSecondary)
        }
        Text(if (isOffline) "Offline" else dvir.status.orEmpty(), Modifier.padding(12.dp), color = LocalAppColors.current.textPrimary)
    }
}

/** One DVIR's details (times in [timeZone]) with its Edit, Share and Delete actions. */
@Composable
fun DvirDetailsDialog(
    dvir: DvirData,
    timeZone: String?,
    onDismiss: () -> Unit,
    onEdit: () -> Unit,
    onShare: () -> Unit,
    onDelete: () -> Unit,
) {
    val date = dvir.date?.let { if (timeZone.isNullOrEmpty()) DateTime(it) else it.datetime(timeZone) }
    val rows = listOf(
        "Truck" to dvir.vehicle?.truck_number, "Trailer" to dvir.trailer, "Status" to dvir.status,
        "Date" to date?.toString("MMM dd, yyyy HH:mm"), "Location" to dvir.address, "Odometer" to dvir.odometr?.toString(),
        "Defects" to dvir.defects?.joinToString { it.name.orEmpty() }, "Note" to dvir.comment,
    )
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.background(LocalAppColors.current.surface, RoundedCornerShape(12.dp)).padding(16.dp)) {
            rows.forEach { (label, value) ->
                Row(Modifier.padding(vertical = 4.dp)) {
                    Text(label, Modifier.weight(0.4f), color = LocalAppColors.current.textSecondary)
                    Text(value.orEmpty(), Modifier.weight(0.6f), color = LocalAppColors.current.textPrimary)
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onEdit) { Text("Edit") }
                TextButton(onShare) { Text("Share") }
                TextButton(onDelete) { Text("Delete", color = LocalAppColors.current.alert) }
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
