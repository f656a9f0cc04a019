/*
 * Adds the day's DVIR rows to a lazy list and draws the dialogs shown around them. dvirItems
 * registers two item blocks, the offline list first and then the server's pages, and both share
 * one TapState, so a row that writes its DVIR into that state reaches onTap at once.
 * DvirDetailsDialog shows one DVIR's detail block under Share and Close buttons, and both delete
 * prompts share one Text whose alignment follows the layout width.
 */
package app.belrovan.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import app.state.runtime.uncheckedCast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.paging.compose.LazyPagingItems
import app.belrovan.dvirDetailContent
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import com.caltafen.domain.model.DvirData

/**
 * The day's DVIRs: those waiting offline, then the server's pages, each drawn by the first
 * commit's rows (ListItemRenderer kinds 0 and 1); a row's tap hands its DVIR to [onTap].
 */
fun LazyListScope.dvirItems(
    dvirs: List<DvirData>,
    pagingItems: LazyPagingItems<DvirData>,
    context: Context,
    viewModel: DvirViewModel,
    onTap: (DvirData) -> Unit,
) {
    // One shared state for both blocks: any row that stores a DVIR here triggers onTap directly
    // from the setter, without waiting for a recomposition.
    val tapped = TapState(onTap)
    // Offline DVIRs take indexes 0 until dvirs.size, ahead of every server row; the count is read
    // when this runs.
    items(dvirs.size, itemContent = composableLambdaInstance(-1864061328, true, ListItemRenderer(dvirs, viewModel, tapped, 0)).uncheckedCast())
    // Server rows follow the offline ones; their count covers only the pages loaded so far, so
    // with 20-DVIR pages it reads 20 after the first load.
    items(pagingItems.itemCount, itemContent = composableLambdaInstance(-1864019866, true, ListItemRenderer(viewModel, pagingItems, tapped)).uncheckedCast())
}

/** The rows set the tapped DVIR as a state (DialogStateSetter 6/7); this one hands it to [onTap]. */
private class TapState(val onTap: (DvirData) -> Unit) : MutableState<Any?> {
    /**
     * Starts null and keeps the last tapped DVIR; every write calls onTap, even when the same DVIR
     * is tapped twice, and the value must be a DvirData for the cast to succeed.
     */
    override var value: Any? = null
        set(tapped) { field = tapped; onTap(tapped as DvirData) }
    override fun component1() = value
    /**
     * The setter from destructuring writes through value, so it takes the same onTap path.
     */
    override fun component2(): (Any?) -> Unit = { value = it }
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
    // Both styles read LocalAppColors, so the dialog follows the theme's current text colors.
    val labelStyle = TextStyle(color = LocalAppColors.current.textSecondary, fontSize = 14.sp)
    val valueStyle = TextStyle(color = LocalAppColors.current.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    Dialog(onDismissRequest = onDismiss) {
        // Scrolls vertically so that long details and the buttons below them stay reachable inside
        // the dialog.
        Column(Modifier.background(LocalAppColors.current.surface, RoundedCornerShape(12.dp)).verticalScroll(rememberScrollState())) {
            // dvirDetailContent returns a composable that is called at once; a null timeZone falls
            // back to the device's default Joda zone id, so times then show in the phone's zone.
            dvirDetailContent(labelStyle, dvir, valueStyle, onEdit, onDelete, timeZone ?: org.joda.time.DateTimeZone.getDefault().id)()
            // Share comes before Close at the row's end; Close and a dismiss outside the dialog
            // both call onDismiss.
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

/**
 * Wide layouts align the prompt to the start and narrow ones center it.
 */
@Composable
private fun DeleteMessage(text: String, isWide: Boolean) =
    Text(text, color = LocalAppColors.current.textPrimary, textAlign = if (isWide) TextAlign.Start else TextAlign.Center)
