/*
 * Draws one report tab: a zoom-scaled 52-dp column holding a clickable box labeled with the
 * report's date, with a 2-dp divider under it. Comparing i with the list size picks the corner
 * rounding and the edge padding. Comparing i with the shared selectedTabIndex picks the background
 * color and the text style. Clicks go to a ReportTabAction built from the view model, the shared
 * index and i.
 */
package inspection.report

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import changelog.ReportTabAction
import eld.util.parseDateWithZone
import app.theme.contentColor
import app.theme.defaultTextStyle
import app.theme.headlineTextStyle
import app.sidesheet.UiUtils.Companion.scaleIntForZoom
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.domain.extensions.displayTimeOnly3Letter
import com.caltafen.domain.model.Report
import org.joda.time.DateTime

/**
 * Reads viewModel.reports only for its size, so i and the report must come from that same list.
 * With one report, i is both first and last, so all four corners round and both 12-dp paddings
 * apply.
 */
@Composable
fun LazyItemScope.ReportTabItem(
    i: Int,
    viewModel: InspectionReportViewModel,
    selectedTabIndex: MutableState<Int>,
    it: Report
) {
    // First tab rounds its end corners, last tab its start corners
    val shape = RoundedCornerShape(topEnd = if (i == 0) scaleIntForZoom(8).dp else 0.dp, bottomEnd = if (i == 0) scaleIntForZoom(8).dp else 0.dp, topStart = if (i == viewModel.reports.value.size - 1) scaleIntForZoom(8).dp else 0.dp, bottomStart = if (i == viewModel.reports.value.size - 1) scaleIntForZoom(8).dp else 0.dp)

    Column(modifier = Modifier
        .height(scaleIntForZoom(52).dp)
    ) {
        // Remembered so the same interaction source survives recomposition of this item, and
        // paired with the ambient indication for click feedback.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = LocalIndication.current
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = if (i == viewModel.reports.value.size - 1) 12.dp else 0.dp, top = 0.dp, end = if (i == 0) 12.dp else 0.dp, bottom = 0.dp)
                .clip(shape)
                .background(color = contentColor(i == selectedTabIndex.value), shape = RectangleShape)
                .clickable(interactionSource = interactionSource, indication = indication, onClick = ReportTabAction(viewModel, selectedTabIndex, i, 1)),
            contentAlignment = Alignment.Center
        ) {
            // A null date gives null, which Joda's DateTime takes as the current moment, so a
            // report with no date shows the present time.
            Text(
                text = DateTime(it.date?.let { date -> parseDateWithZone(date, viewModel.iPreference) }).displayTimeOnly3Letter(),
                modifier = Modifier.padding(horizontal = 24.dp).align(Alignment.Center),
                style = if (i == selectedTabIndex.value) {
                    if (AppStatePref.nightModeState.value) {
                        headlineTextStyle().copy()
                    } else {
                        headlineTextStyle()
                    }
                } else {
                    defaultTextStyle()
                }
            )
        }
        // Drawn under every tab, selected or not.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(LocalAppColors.current.divider, RectangleShape)
        )
    }
}
