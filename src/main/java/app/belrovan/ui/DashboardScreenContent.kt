/*
 * Draws a three-tab dashboard body inside given outer padding: a header row with a segmented tab
 * bar between two optional action buttons, and below it a content area that fills the remaining
 * height. The shared selectedTab state drives both halves. It picks which segment is highlighted
 * and which body is composed: 0 shows a document built from preferences and view-model text, 1
 * shows the daily log screen, and 2 hands off to the DVIR content. When tab 2 is selected, both
 * side buttons are left out entirely, so the tab bar gets the whole header width.
 */
package app.belrovan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.common.AppUtils
import app.sidesheet.UiUtils
import app.theme.AppTheme
import app.theme.ColorSchemes
import app.theme.textSize
import app.ui.theme2.ThemeColors
import app.widgets.Preconditions
import com.caltafen.domain.model.DailyLogResponse
import com.process.os.BorderHelper
import org.joda.time.DateTime
import app.state.runtime.call
import app.state.runtime.background
import com.dralator.app.R

/**
 * Keeps every input as a constructor field and exposes them through invoke, typed as Function3 of
 * PaddingValues, Composer and Int. isCompact and isExpanded together pick button widths and label
 * padding, and useLargeText switches label sizes between 17 and 14. dailyLogState and logDateState
 * are read only by the Logs body.
 */
class `DashboardScreenContent` (
    private val viewModel: DvirScreenModel,
    private val isCompact: Boolean,
    private val isExpanded: Boolean,
    private val selectedTab: MutableState<Int>,
    private val useLargeText: Boolean,
    private val dailyLogState: MutableState<DailyLogResponse?>,
    private val logDateState: MutableState<DateTime>
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * Builds the whole tree inside composer.call; the changed argument is accepted but not read
     * anywhere below.
     */
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int
    ) = composer.call {
        // padding comes before fillMaxSize and background, so the background is painted only
        // inside the inset area, not under the outer padding.
        val contentModifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(ColorSchemes.cache.current.background)

        // contentModifier and composer go to AppTheme.landscapePadding, and the column uses the
        // modifier it returns, so any extra landscape spacing is decided there.
        Column(modifier = AppTheme.landscapePadding(composer, contentModifier)) {

            // Padding is 12dp at the sides, 6dp on top and 12dp at the bottom. Only the middle row
            // carries weight(1f), so the side buttons keep their fixed widths and the tab bar
            // takes whatever width is left.
            Row(
                modifier = Modifier
                    .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = I.j_2.g,
                verticalAlignment = x0.c_2.w
            ) {
                // The left button is composed only outside tab 2; on tab 2 nothing takes its
                // place.
                if (selectedTab.value != 2) {
                    // When this is false the button is still composed, and the flag reaches
                    // BorderHelper.ActionButton through its visible parameter.
                    val showAction = viewModel.isUnitSelected.value && selectedTab.value != 2
                    // Width is 160dp only when isExpanded is true and isCompact is false,
                    // otherwise 52dp. For example, isCompact=true with isExpanded=true still gives
                    // 52dp.
                    val floatingModifier = Modifier
                        .height(48.dp)
                        .width(if (isCompact || !isExpanded) 52.dp else 160.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .semantics { }
                    // Receives the view model with 3 for its click and a PaginationButtons built
                    // with viewModel first. The right button's call lists viewModel fourth, so
                    // keep each argument order matching the constructor it targets.
                    BorderHelper.ActionButton(
                        modifier = floatingModifier,
                        visible = showAction,
                        onClick = DvirNavigationAction(viewModel, 3),
                        content = PaginationButtons(
                            viewModel,
                            isCompact,
                            isExpanded,
                            useLargeText,
                            selectedTab
                        )
                    )
                }

                // Tab bar: 0 = Main, 1 = Logs, 2 = DVIR
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = I.j_2.e,
                    verticalAlignment = x0.c_2.w
                ) {
                    // Height is fixed at 48dp and width is clamped to 200–480dp, with 12dp of
                    // padding inside that clamp. At the 480dp maximum, 456dp remain; after the two
                    // 2dp spacers, each of the three weight(1f) segments gets about 150.7dp.
                    Row(
                        modifier = Modifier
                            .height(48.dp)
                            .sizeIn(minWidth = 200.dp, maxWidth = 480.dp)
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = I.j_2.e,
                        verticalAlignment = x0.c_2.w
                    ) {
                        // Rounding only the left corners makes the three boxes read as one
                        // segmented control. The clip placed before clickable bounds the touch
                        // feedback to that shape. A click hands viewModel, selectedTab and 4 to
                        // DvirScreenClickAction, and the fill comes from ThemeColors.contentColor
                        // given whether tab 0 is active.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f)
                                .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
                                .clickable(onClick = DvirScreenClickAction(viewModel, selectedTab, 4))
                                .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
                                .background(ThemeColors.contentColor(selectedTab.value == 0, composer)),
                            contentAlignment = x0.c_2.q
                        ) {
                            // A single line with ellipsis keeps the label from wrapping in a
                            // narrow segment. Horizontal padding is 12dp when compact and 36dp
                            // otherwise, which leaves less text room on wide layouts inside the
                            // same clamped bar.
                            Text(
                                "Main",
                                fontSize = if (useLargeText) 17.textSize else 14.textSize,
                                fontFamily = AppUtils.combine(Font(R.font.font)),
                                fontWeight = m1.y_2.p,
                                color = if (selectedTab.value == 0) ColorSchemes.cache.current.selectedText else ColorSchemes.cache.current.unselectedText,
                                modifier = Modifier
                                    .semantics { }
                                    .fillMaxWidth()
                                    .padding(horizontal = if (isCompact) 12.dp else 36.dp),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                        // No box paints this 2dp strip, so whatever lies behind the row shows
                        // through as a divider.
                        Spacer(modifier = Modifier.width(2.dp))

                        // The middle segment has no clip, so its corners stay square between the
                        // two rounded ends. Its click passes 5.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f)
                                .clickable(onClick = DvirScreenClickAction(viewModel, selectedTab, 5))
                                .background(ThemeColors.contentColor(selectedTab.value == 1, composer)),
                            contentAlignment = x0.c_2.q
                        ) {
                            // Uses the same sizing, font and padding rules as the Main label, with
                            // color keyed to tab 1.
                            Text(
                                "Logs",
                                fontSize = if (useLargeText) 17.textSize else 14.textSize,
                                fontFamily = AppUtils.combine(Font(R.font.font)),
                                fontWeight = m1.y_2.p,
                                color = if (selectedTab.value == 1) ColorSchemes.cache.current.selectedText else ColorSchemes.cache.current.unselectedText,
                                modifier = Modifier
                                    .semantics { }
                                    .fillMaxWidth()
                                    .padding(horizontal = if (isCompact) 12.dp else 36.dp),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                        // This second 2dp strip matches the first, so the two gaps stay symmetric.
                        Spacer(modifier = Modifier.width(2.dp))

                        // Rounding only the right corners closes the segmented shape. Its click
                        // passes 6.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f)
                                .clip(RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp))
                                .clickable(onClick = DvirScreenClickAction(viewModel, selectedTab, 6))
                                .clip(RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp))
                                .background(ThemeColors.contentColor(selectedTab.value == 2, composer)),
                            contentAlignment = x0.c_2.q
                        ) {
                            // Uses the same rules again, with color keyed to tab 2.
                            Text(
                                "DVIR",
                                fontSize = if (useLargeText) 17.textSize else 14.textSize,
                                fontFamily = AppUtils.combine(Font(R.font.font)),
                                fontWeight = m1.y_2.p,
                                color = if (selectedTab.value == 2) ColorSchemes.cache.current.selectedText else ColorSchemes.cache.current.unselectedText,
                                modifier = Modifier
                                    .semantics { }
                                    .fillMaxWidth()
                                    .padding(horizontal = if (isCompact) 12.dp else 36.dp),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }

                // Mirrors the left button, including its absence on tab 2, which keeps the tab bar
                // centered between equal-width slots.
                if (selectedTab.value != 2) {
                    // Visibility here follows viewModel.isSubmitting rather than isUnitSelected.
                    val showSubmit = viewModel.isSubmitting.value && selectedTab.value != 2
                    val submitModifier = Modifier
                        .height(48.dp)
                        .width(if (isCompact || !isExpanded) 52.dp else 160.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .semantics { }

                    // Clicking hands viewModel and 2 to DvirNavigationAction.
                    BorderHelper.ActionButton(
                        modifier = submitModifier,
                        visible = showSubmit,
                        onClick = DvirNavigationAction(viewModel, 2),
                        content = PaginationButtons(
                            isCompact,
                            isExpanded,
                            useLargeText,
                            viewModel,
                            selectedTab
                        )
                    )
                }
            }

            // weight(1f) inside the column gives the body all height left under the header.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = x0.c_2.m
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = x0.c_2.m
                ) {
                    // Reading the tab once means the when and its branch work from a single value.
                    val currentTab = selectedTab.value
                    val prefs = viewModel.preferences

                    when (currentTab) {
                        // The five profile fields are loaded from preferences each time this
                        // branch runs.
                        0 -> {
                            val driverName = prefs.loadDriverFullName()
                            val vehicleNo = prefs.loadVehicleNumber()
                            val companyName = prefs.loadCompanyName()
                            val companyAddr = prefs.loadCompanyAddress()
                            val companyTerm = prefs.loadCompanyTerminal()

                            // While isSubmitting is true, the view model's certifiedToday flag is
                            // used. Otherwise the value comes from the use case's getCertifyToday,
                            // and a null value gives false.
                            val isCertified = if (viewModel.isSubmitting.value) {
                                viewModel.certifiedToday.value
                            } else {
                                viewModel.dataFlowsUseCase.getCertifyToday().value?.certified ?: false
                            }

                            // Every argument is passed by name, so the order here does not have to
                            // match the parameter order.
                            AppUtils.showDocument(
                                dateText = viewModel.dateText.value,
                                timeText = viewModel.timeText.value,
                                locationText = viewModel.locationText.value,
                                driverName = driverName,
                                vehicleNo = vehicleNo,
                                companyName = companyName,
                                companyAddress = companyAddr,
                                isCertifiedToday = isCertified,
                                companyTerminal = companyTerm
                            )
                        }
                        1 -> {
                            // With a trailer selected, null is passed instead of the stored daily
                            // log, so the screen gets no log data.
                            val selectedForLog = if (viewModel.isTrailerSelected.value) null else dailyLogState.value
                            val logDate = logDateState.value
                            // isLoading is fixed at false here; the loading cue for the trailer
                            // case comes from the overlay below instead.
                            val editingDisabled = prefs.loadLogEditingDisabled()
                            val context = LocalContext.current
                            // Events from the log screen go to DvirScreenEventAction, built with
                            // the view model and 1.
                            val onAction = DvirScreenEventAction(viewModel, 1)

                            UiUtils.DailyLogScreen(
                                dailyLog = selectedForLog,
                                logDate = logDate,
                                isEditingDisabled = editingDisabled,
                                isLoading = false,
                                context = context,
                                dateHelper = viewModel.dateHelper,
                                preferences = viewModel.preferences,
                                onAction = onAction,
                                analyticsHelper = viewModel.analyticsHelper
                            )

                            // The overlay is the Box's later child, so it is drawn on top of the
                            // log screen while a trailer is selected.
                            if (viewModel.isTrailerSelected.value) {
                                Preconditions.ProgressOverlay()
                            }
                        }
                        // Everything for tab 2 is delegated to DvirScreen.DvirContent with the
                        // view model alone.
                        2 -> {
                            DvirScreen.DvirContent(viewModel)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
