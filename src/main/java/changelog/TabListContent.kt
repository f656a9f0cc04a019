/*
 * Draws one full-width row per tab label, marking the row whose index equals selectedTab.value as
 * selected. Clicking a row runs a kind 0 ReportTabAction, which writes that index back into
 * selectedTab and sends an analytics event. Because selectedTab is MutableState, that write
 * recomposes this list with the new selection.
 */
package changelog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.sidesheet.UiUtils
import app.ui.theme2.ThemeColors
import app.ui.theme2.Typography

@Composable
fun TabListContent(
   tabs: List<String>,
   selectedTab: MutableState<Int>,
    viewModel: DailyLogViewModel, ) {

                        // Reading selectedTab.value here ties recomposition to the state, so the
                        // colours and text styles follow each tab change.
                        tabs.forEachIndexed { idx, tab ->
                            val selected = (idx == selectedTab.value)

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(UiUtils.scaleIntForZoom(52))
                            ) {
                                    // Selectable semantics with Role.Tab, plus the tab text as
                                    // content description, let accessibility services announce
                                    // each row as a tab with its label.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxHeight()
                                            .fillMaxWidth()
                                            .selectable(
                                                selected = selected,
                                                role = Role.Tab,
                                                onClick = ReportTabAction(idx, viewModel, selectedTab)
                                            )
                                            .semantics { contentDescription = tab }
                                            .background(color = ThemeColors.contentColor(selected), shape = RectangleShape)
                                            .padding(start = if( idx == 0) 0.dp else 2.dp, end = if( idx == 1) 0.dp else 2.dp)

                                    ) {
                                        Text(
                                            text = tab,
                                            modifier = Modifier
                                                .padding(horizontal = 24.dp)
                                                .align(Alignment.Center),
                                            style = if (selected) Typography.headlineTextStyle(
                                            ) else Typography.bodyLargeTextStyle(
                                            )
                                        )
                                    }
                            }
                        }
}
