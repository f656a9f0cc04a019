/*
 * Renders the driving screen's timer content, switching on the isOnDuty state between an
 * elapsed-time clock layout and a set of off-duty timer gauges. Within each mode, the showDetails,
 * showSummary, showBreakTimers and showSsbTimers flags pick which layout blocks are emitted,
 * together with the orientation reported by UiUtils. These checks are separate ifs rather than a
 * chain, so more than one block can appear when several flags hold. Displayed timer text is read
 * from the timersResponse given to the constructor, while most gauge progress, SSB values and the
 * recap checks read viewModel.getDailyTimers().value, so both are expected to describe the same
 * data. Buttons call back into the view model, and two private helpers join violation and warning
 * values into display strings.
 */
package app.ui.popup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.clock.DrivingClock
import app.common.ActionButton
import app.common.breakProgress
import app.common.cycleProgress
import app.common.recapProgress
import app.common.shiftProgress
import app.common.ssbShiftProgress
import app.sidesheet.UiUtils
import app.status.StatusBar
import app.theme.BreakColor
import app.theme.CycleColor
import app.theme.RecapColor
import app.theme.ShiftColor
import app.timers.DriverNameText
import app.timers.DutyStatusActions
import app.timers.RecapPlaceholder
import app.timers.TimerRow
import app.ui.compose2.VinPromptBox
import com.caltafen.domain.extensions.toHHmm
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.Violations

/**
 * Content of the daily timers screen. While on duty it shows the elapsed driving clock
 * with the duty status buttons; otherwise the BREAK/SHIFT/CYCLE/RECAP timers, the duty
 * status chart, the driver's name and the current violations and warnings.
 */
class DailyTimersContent(
    val timersResponse: DailyTimersResponse?,
    val showDetails: Boolean,
    val showSummary: Boolean,
    val isOnDuty: MutableState<Boolean>,
    val elapsedMillis: MutableState<Long?>,
    val viewModel: DrivingScreenModel,
    val showSsbTimers: Boolean,
    val showBreakTimers: Boolean,
    val scale: Dp
) {

    /**
     * Emits the whole screen for one composition pass. paddingValues is applied to each top-level
     * container so content stays inside the insets supplied by the caller. It keeps no state of
     * its own beyond the scroll states created with rememberScrollState.
     */
    @Composable
    fun DrawContent(paddingValues: PaddingValues) {
        // Both flags come from timersResponse alone. A null response, a null list or an empty list
        // all yield false, which hides the matching text in every layout below, including the
        // off-duty one that reads its text from the view model instead.
        val hasWarnings = !timersResponse?.warnings.isNullOrEmpty()
        val hasViolations = !timersResponse?.violations.isNullOrEmpty()
        // Read once here, so the branch choice and everything under it use one snapshot of the
        // on-duty state for this composition.
        val onDuty = isOnDuty.value

        // Reading the MutableState values in this function makes Compose recompose when they
        // change, swapping the whole content between the clock layouts and the gauge layouts. If
        // neither showDetails nor showSummary holds, this branch emits nothing.
        if (onDuty) {
            // ── ON-DUTY CONTENT ──
            val elapsedSeconds = ((elapsedMillis.value ?: 0L) / 1000L).toInt()
            // A null elapsedMillis counts as zero. Whole hours are subtracted, so the text shows
            // only minutes and seconds within the current hour: 3,725,000 ms gives 3725 s, and
            // subtracting 3600 leaves 125 s.
            val remSeconds = elapsedSeconds - (elapsedSeconds / 3600) * 3600
            // Continuing the example, 125 s gives 2 whole minutes.
            val minutes = remSeconds / 60
            // 125 minus 2 times 60 leaves 5 seconds.
            val seconds = remSeconds - minutes * 60
            // Each part is zero-padded to at least two digits, so the example gives "02:05".
            // Minutes never exceed 59 because hours were removed above.
            val timerText = "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"

            // Landscape details layout: the clock is centered on the full area, with the message
            // column overlaid at the top end. This layout draws no action buttons.
            val isDetailsLandHorizontal = showDetails && UiUtils.isLandscape(LocalConfiguration.current)
            if (isDetailsLandHorizontal) {
                Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // The first argument is the elapsed time in minutes as a float. For
                        // example, 90,000 ms gives 1.5f, and a null elapsedMillis gives 0f. This
                        // clock is sized to 70% of the available height and kept square.
                        DrivingClock(
                            elapsedMillis.value?.let { it / 60f / 1000f } ?: 0f,
                            timerText,
                            Modifier.padding(16.dp).fillMaxHeight(0.7f).aspectRatio(1f)
                        )
                    }
                    // Aligned TopEnd inside the same Box, so it draws over the clock's area rather
                    // than beside it; later children of a Box draw on top of earlier ones.
                    Column(
                        modifier = Modifier.padding(6.dp).align(Alignment.TopEnd),
                        horizontalAlignment = Alignment.End
                    ) {
                        // Each text is emitted only when its flag is true, so violationsText
                        // receives a non-empty list here.
                        if (hasViolations) {
                            UiUtils.ViolationsText(violationsText(timersResponse?.violations))
                        }
                        if (hasWarnings) {
                            UiUtils.WarningsText(warningsText(timersResponse?.warnings))
                        }
                    }
                }
            }

            // Portrait details layout: the clock sits above a row of two equal-width buttons, with
            // the message column again overlaid at the top end.
            val isDetailsPortrait = showDetails && UiUtils.isPortrait(LocalConfiguration.current)
            if (isDetailsPortrait) {
                Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                    Column {
                        // weight(1f) gives this box the height the button row leaves over, and
                        // fillMaxSize(0.5f) limits it to half the width.
                        Box(
                            modifier = Modifier.weight(1f).fillMaxSize(0.5f).align(Alignment.CenterHorizontally),
                            contentAlignment = Alignment.Center
                        ) {
                            // The clock here is capped at half its box's height and kept square,
                            // so it is smaller than the landscape details clock.
                            DrivingClock(
                                elapsedMillis.value?.let { it / 60f / 1000f } ?: 0f,
                                timerText,
                                Modifier.padding(16.dp).fillMaxHeight(0.5f).aspectRatio(1f)
                            )
                        }
                        // Both buttons take weight(1f), so they split the row width evenly. Their
                        // inner paddings of 8.dp each meet in the middle to give a 16.dp gap.
                        Row {
                            // Enabled only while getInMotion().value is false; every action button
                            // in this file uses the same condition.
                            ActionButton(
                                modifier = Modifier.weight(1f).padding(start = 16.dp, end = 8.dp, bottom = 24.dp),
                                text = "Change duty status",
                                onClick = { viewModel.privoNixStatus() },
                                enabled = !viewModel.getInMotion().value
                            )
                            // Resumes driving through the view model. The custom background and
                            // white content colors override the ActionButton defaults.
                            ActionButton(
                                modifier = Modifier.weight(1f).padding(start = 8.dp, end = 16.dp, bottom = 24.dp),
                                text = "Continue driving",
                                onClick = { viewModel.resumeDriving() },
                                enabled = !viewModel.getInMotion().value,
                                backgroundColor = Color(0xFF27AE60),
                                contentColor = Color.White
                            )
                        }
                    }
                    // Same message overlay as the landscape layout, drawn after the clock column
                    // so it stays on top.
                    Column(
                        modifier = Modifier.padding(6.dp).align(Alignment.TopEnd),
                        horizontalAlignment = Alignment.End
                    ) {
                        if (hasViolations) {
                            UiUtils.ViolationsText(violationsText(timersResponse?.violations))
                        }
                        if (hasWarnings) {
                            UiUtils.WarningsText(warningsText(timersResponse?.warnings))
                        }
                    }
                }
            }

            // Portrait summary layout: the clock is centered across 70% of the width, messages sit
            // at the top end, and the two buttons are stacked at the bottom center, all as
            // siblings in one Box.
            val isShowSummaryPortrait = showSummary && UiUtils.isPortrait(LocalConfiguration.current)
            if (isShowSummaryPortrait) {
                Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        DrivingClock(
                            elapsedMillis.value?.let { it / 60f / 1000f } ?: 0f,
                            timerText,
                            Modifier.padding(16.dp).fillMaxWidth(0.7f).aspectRatio(1f)
                        )
                    }
                    Column(
                        modifier = Modifier.padding(6.dp).align(Alignment.TopEnd),
                        horizontalAlignment = Alignment.End
                    ) {
                        if (hasViolations) {
                            UiUtils.ViolationsText(violationsText(timersResponse?.violations))
                        }
                        if (hasWarnings) {
                            UiUtils.WarningsText(warningsText(timersResponse?.warnings))
                        }
                    }
                    // Aligned to BottomCenter of the Box. Here the continue button is stacked
                    // above the status button, unlike the side-by-side row in the portrait details
                    // layout.
                    Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                        ActionButton(
                            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 6.dp),
                            text = "Continue driving",
                            onClick = { viewModel.resumeDriving() },
                            enabled = !viewModel.getInMotion().value,
                            backgroundColor = Color(0xFF27AE60),
                            contentColor = Color.White
                        )
                        ActionButton(
                            modifier = Modifier.padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 12.dp),
                            text = "Change duty status",
                            onClick = { viewModel.privoNixStatus() },
                            enabled = !viewModel.getInMotion().value
                        )
                    }
                }
            }

            // Landscape summary layout: the clock is on the left, and messages plus buttons are on
            // the right.
            val isShowSummaryLandHori = showSummary && UiUtils.isLandscape(LocalConfiguration.current)
            if (isShowSummaryLandHori) {
                // The Row has no fill modifier of its own. Each half gets weight(1f), so the two
                // halves split the width equally.
                Row(modifier = Modifier.padding(paddingValues)) {
                    Box(modifier = Modifier.weight(1f).fillMaxSize(), contentAlignment = Alignment.Center) {
                        // Unlike the other clocks, this one gets no aspectRatio, so its height is
                        // left to DrivingClock within the half-width box.
                        DrivingClock(
                            elapsedMillis.value?.let { it / 60f / 1000f } ?: 0f,
                            timerText,
                            Modifier.padding(16.dp).fillMaxWidth(0.6f)
                        )
                    }
                    Column(modifier = Modifier.weight(1f)) {
                        // weight(1f) gives the message column all the height not used by the two
                        // buttons beneath it. verticalScroll lets long message lists scroll inside
                        // that space instead of pushing the buttons off screen.
                        Column(
                            modifier = Modifier.weight(1f).padding(6.dp).verticalScroll(rememberScrollState())
                                .fillMaxWidth(),
                            horizontalAlignment = Alignment.End
                        ) {
                            if (hasViolations) {
                                UiUtils.ViolationsText(violationsText(timersResponse?.violations))
                            }
                            if (hasWarnings) {
                                UiUtils.WarningsText(warningsText(timersResponse?.warnings))
                            }
                        }
                        // With the weighted message column above, these two buttons sit at the
                        // bottom of the right half, with continue driving first.
                        ActionButton(
                            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 6.dp),
                            text = "Continue driving",
                            onClick = { viewModel.resumeDriving() },
                            enabled = !viewModel.getInMotion().value,
                            backgroundColor = Color(0xFF27AE60),
                            contentColor = Color.White
                        )
                        ActionButton(
                            modifier = Modifier.padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 12.dp),
                            text = "Change duty status",
                            onClick = { viewModel.privoNixStatus() },
                            enabled = !viewModel.getInMotion().value
                        )
                    }
                }
            }
        } else {
            // ── OFF-DUTY CONTENT ──
            // remembered but not attached to any layout
            rememberScrollState()
            // All off-duty blocks are stacked in one Column inside this Box. The name text,
            // message column, log list and duty actions are later siblings of that Column and are
            // drawn over it at their alignments.
            Box(modifier = Modifier.padding(paddingValues)) {
                Column {
                    // Shown first in every off-duty layout, and given the ELD connection, user
                    // flow and analytics objects from the view model.
                    VinPromptBox.ShowVinPrompt(viewModel.getEldConnection(), viewModel.getUserFlow(), viewModel.getAnalytics())

                    // Details layout with break timers: BREAK and SHIFT gauges on the left, the
                    // status chart in the middle, and CYCLE and RECAP on the right.
                    if (showDetails && showBreakTimers) {
                        // Gauge size scales with the scale parameter; with a scale of 400.dp, each
                        // gauge is 92.dp wide.
                        val gaugeSize = scale * 0.23f
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The gauges in each column are spaced 12.dp apart, and the Row's
                                // SpaceEvenly spreads the three groups across the full width.
                                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                                    // The value text falls back to "00:00" when the response, its
                                    // timers or the field is null. Progress comes from the view
                                    // model's daily timers rather than from timersResponse.
                                    TimerRow(
                                        label = "BREAK",
                                        value = timersResponse?.timers?.timeBreak?.toFloat()?.toHHmm() ?: "00:00",
                                        progress = breakProgress(viewModel.getDailyTimers().value),
                                        color = BreakColor,
                                        modifier = Modifier.width(gaugeSize),
                                        size = gaugeSize
                                    )
                                    // The SHIFT row also receives the SSB shift value, parsed with
                                    // toFloatOrNull so a missing or non-numeric string becomes
                                    // null. It gets an SSB progress only when ssbTimers exists.
                                    TimerRow(
                                        label = "SHIFT",
                                        value = timersResponse?.timers?.shift?.toFloat()?.toHHmm() ?: "00:00",
                                        progress = shiftProgress(viewModel.getDailyTimers().value),
                                        color = ShiftColor,
                                        ssbValue = viewModel.getDailyTimers().value.ssbTimers?.shift?.toFloatOrNull(),
                                        modifier = Modifier.width(gaugeSize),
                                        size = gaugeSize,
                                        ssbProgress = viewModel.getDailyTimers().value.ssbTimers?.let { ssbShiftProgress(it) }
                                    )
                                }
                                // scale / 100 * 30 is 30% of scale, e.g. 120.dp for a 400.dp
                                // scale.
                                Box(modifier = Modifier.size(scale / 100 * 30)) {
                                    StatusBar(viewModel, true)
                                }
                                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                                    TimerRow(
                                        label = "CYCLE",
                                        value = timersResponse?.timers?.cycle?.toFloat()?.toHHmm() ?: "00:00",
                                        progress = cycleProgress(viewModel.getDailyTimers().value),
                                        color = CycleColor,
                                        modifier = Modifier.width(gaugeSize),
                                        size = gaugeSize
                                    )
                                    // recap is held as a string and compared as text, so only the
                                    // exact spellings "0.0" and "-1" are excluded, along with
                                    // null. The check reads the view model state, while the shown
                                    // value is parsed from timersResponse.
                                    if (viewModel.getDailyTimers().value.timers?.recap != null &&
                                        viewModel.getDailyTimers().value.timers?.recap != "0.0" &&
                                        viewModel.getDailyTimers().value.timers?.recap != "-1"
                                    ) {
                                        // hasSsbShift is true when the SSB shift string parses as
                                        // a number.
                                        TimerRow(
                                            label = "RECAP",
                                            value = timersResponse?.timers?.recap?.toFloat()?.toHHmm() ?: "00:00",
                                            progress = recapProgress(viewModel.getDailyTimers().value),
                                            color = RecapColor,
                                            modifier = Modifier.width(gaugeSize),
                                            size = gaugeSize,
                                            hasSsbShift = viewModel.getDailyTimers().value.ssbTimers?.shift?.toFloatOrNull() != null
                                        )
                                    } else {
                                        // When recap is absent or excluded, a placeholder of the
                                        // same width keeps the right column's shape. It receives
                                        // the parsed SSB shift value, which may be null.
                                        RecapPlaceholder(
                                            Modifier.width(gaugeSize),
                                            gaugeSize,
                                            viewModel.getDailyTimers().value.ssbTimers?.shift?.toFloatOrNull()
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Details layout with SSB timers: the status chart sits above a two-by-two
                    // grid of larger gauges.
                    if (showDetails && showSsbTimers) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            Column(
                                modifier = Modifier.align(Alignment.Center),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The chart box is half the width and square; the 36.dp spacer
                                // below separates it from the gauges.
                                Box(modifier = Modifier.fillMaxWidth(0.5f).aspectRatio(1f)) {
                                    StatusBar(viewModel, true)
                                }
                                Spacer(modifier = Modifier.height(36.dp))
                                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                                    // 35% of scale, e.g. 140.dp at a 400.dp scale, which is larger
                                    // than the 23% used in the break-timers details layout.
                                    val gaugeSize = scale * 0.35f
                                    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                                        TimerRow(
                                            label = "BREAK",
                                            value = timersResponse?.timers?.timeBreak?.toFloat()?.toHHmm() ?: "00:00",
                                            progress = breakProgress(viewModel.getDailyTimers().value),
                                            color = BreakColor,
                                            modifier = Modifier.width(gaugeSize),
                                            size = gaugeSize
                                        )
                                        TimerRow(
                                            label = "SHIFT",
                                            value = timersResponse?.timers?.shift?.toFloat()?.toHHmm() ?: "00:00",
                                            progress = shiftProgress(viewModel.getDailyTimers().value),
                                            color = ShiftColor,
                                            ssbValue = viewModel.getDailyTimers().value.ssbTimers?.shift?.toFloatOrNull(),
                                            modifier = Modifier.width(gaugeSize),
                                            size = gaugeSize,
                                            ssbProgress = viewModel.getDailyTimers().value.ssbTimers?.let { ssbShiftProgress(it) }
                                        )
                                    }
                                    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                                        TimerRow(
                                            label = "CYCLE",
                                            value = timersResponse?.timers?.cycle?.toFloat()?.toHHmm() ?: "00:00",
                                            progress = cycleProgress(viewModel.getDailyTimers().value),
                                            color = CycleColor,
                                            modifier = Modifier.width(gaugeSize),
                                            size = gaugeSize
                                        )
                                        // Same recap test as before, but with no else branch, so
                                        // the right column simply ends after CYCLE when recap is
                                        // null, "0.0" or "-1".
                                        if (viewModel.getDailyTimers().value.timers?.recap != null &&
                                            viewModel.getDailyTimers().value.timers?.recap != "0.0" &&
                                            viewModel.getDailyTimers().value.timers?.recap != "-1"
                                        ) {
                                            TimerRow(
                                                label = "RECAP",
                                                value = timersResponse?.timers?.recap?.toFloat()?.toHHmm() ?: "00:00",
                                                progress = recapProgress(viewModel.getDailyTimers().value),
                                                color = RecapColor,
                                                modifier = Modifier.width(gaugeSize),
                                                size = gaugeSize
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Summary layout with break timers: the status chart is on the left, then the
                    // driver's name sits above two columns of small gauges, with a status button
                    // pinned to the bottom of the Box.
                    if (showSummary && showBreakTimers) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            // The row scrolls vertically. Its 72.dp bottom padding leaves room
                            // beneath the content for the ActionButton aligned to BottomCenter in
                            // the same Box.
                            Row(
                                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
                                    .padding(top = 12.dp, bottom = 72.dp),
                                horizontalArrangement = Arrangement.Center
                            ) {
                                // The chart box takes half the height and 27% of the width,
                                // squared by aspectRatio.
                                Box(
                                    modifier = Modifier.fillMaxHeight(0.5f).fillMaxWidth(0.27f).aspectRatio(1f)
                                        .padding(8.dp)
                                ) {
                                    StatusBar(viewModel, true)
                                }
                                Spacer(modifier = Modifier.fillMaxWidth(0.05f))
                                Column {
                                    // The driver's name is drawn here inside the layout. The
                                    // overlay further down runs only for showDetails or
                                    // showSsbTimers.
                                    DriverNameText(
                                        Modifier.padding(bottom = 8.dp),
                                        viewModel.preferences.loadDriverFullName()
                                    )
                                    Row {
                                        // 21% of scale, e.g. 84.dp at a 400.dp scale; each gauge
                                        // column is given that same width.
                                        val gaugeSize = scale * 0.21f
                                        Column(
                                            modifier = Modifier.width(gaugeSize),
                                            verticalArrangement = Arrangement.spacedBy(8.dp),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            // Unlike the other layouts, BREAK and SHIFT progress
                                            // here are computed from timersResponse, while CYCLE
                                            // and RECAP progress still come from the view model
                                            // state.
                                            TimerRow(
                                                label = "BREAK",
                                                value = timersResponse?.timers?.timeBreak?.toFloat()?.toHHmm() ?: "00:00",
                                                progress = breakProgress(timersResponse),
                                                color = BreakColor,
                                                modifier = Modifier.width(gaugeSize),
                                                size = gaugeSize
                                            )
                                            // The SSB shift value and progress still come from the
                                            // view model, even though SHIFT progress here uses
                                            // timersResponse.
                                            TimerRow(
                                                label = "SHIFT",
                                                value = timersResponse?.timers?.shift?.toFloat()?.toHHmm() ?: "00:00",
                                                progress = shiftProgress(timersResponse),
                                                color = ShiftColor,
                                                ssbValue = viewModel.getDailyTimers().value.ssbTimers?.shift?.toFloatOrNull(),
                                                modifier = Modifier.width(gaugeSize),
                                                size = gaugeSize,
                                                ssbProgress = viewModel.getDailyTimers().value.ssbTimers?.let { ssbShiftProgress(it) }
                                            )
                                        }
                                        Spacer(modifier = Modifier.width(8.dp))
                                        Column(
                                            modifier = Modifier.width(gaugeSize),
                                            verticalArrangement = Arrangement.spacedBy(8.dp),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            TimerRow(
                                                label = "CYCLE",
                                                value = timersResponse?.timers?.cycle?.toFloat()?.toHHmm() ?: "00:00",
                                                progress = cycleProgress(viewModel.getDailyTimers().value),
                                                color = CycleColor,
                                                modifier = Modifier.width(gaugeSize),
                                                size = gaugeSize
                                            )
                                            // This recap test reads timersResponse instead of the
                                            // view model. Once the first clause has confirmed a
                                            // non-null recap, timersResponse itself is known to be
                                            // non-null, so the later clauses use it without a safe
                                            // call.
                                            if (timersResponse?.timers?.recap != null &&
                                                timersResponse.timers?.recap != "0.0" &&
                                                timersResponse.timers?.recap != "-1"
                                            ) {
                                                TimerRow(
                                                    label = "RECAP",
                                                    value = timersResponse.timers?.recap?.toFloat()?.toHHmm() ?: "00:00",
                                                    progress = recapProgress(viewModel.getDailyTimers().value),
                                                    color = RecapColor,
                                                    modifier = Modifier.width(gaugeSize),
                                                    size = gaugeSize
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // Aligned to BottomCenter of the outer Box, outside the scrolling row,
                            // so it stays fixed while the gauges scroll.
                            ActionButton(
                                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(12.dp),
                                text = "Change status",
                                onClick = { viewModel.privoNixStatus() },
                                enabled = !viewModel.getInMotion().value
                            )
                        }
                    }

                    // Summary layout with SSB timers: the status chart is on top, then two rows of
                    // gauges, BREAK with CYCLE and SHIFT with RECAP.
                    if (showSummary && showSsbTimers) {
                        // A height of 700 dp on a 600 dp width gives about 1.17 and counts as
                        // wide, so gauges are 30% of scale. A height of 800 dp on 480 dp gives
                        // about 1.67, so gauges share each row by weight. Dividing by a Float
                        // keeps the ratio fractional.
                        val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
                        // wider screens get fixed-width gauges instead of weighted ones
                        val isWide = LocalConfiguration.current.screenHeightDp / screenWidth < 1.5
                        Box(modifier = Modifier.fillMaxSize()) {
                            Column(
                                modifier = Modifier.align(Alignment.Center).verticalScroll(rememberScrollState())
                                    .padding(12.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The chart takes 40% of the width on wide screens and 60%
                                // otherwise, kept square.
                                Box(modifier = Modifier.fillMaxWidth(if (isWide) 0.4f else 0.6f).aspectRatio(1f)) {
                                    StatusBar(viewModel, true)
                                }
                                Spacer(modifier = Modifier.height(24.dp))
                                Row(
                                    modifier = Modifier.padding(horizontal = 12.dp),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                                ) {
                                    // These rows pass no size, so TimerRow uses its default size.
                                    // Only the width modifier differs between wide and narrow
                                    // screens.
                                    TimerRow(
                                        label = "BREAK",
                                        value = timersResponse?.timers?.timeBreak?.toFloat()?.toHHmm() ?: "00:00",
                                        progress = breakProgress(viewModel.getDailyTimers().value),
                                        color = BreakColor,
                                        modifier = if (isWide) Modifier.width(scale * 0.3f) else Modifier.weight(1f)
                                    )
                                    TimerRow(
                                        label = "CYCLE",
                                        value = timersResponse?.timers?.cycle?.toFloat()?.toHHmm() ?: "00:00",
                                        progress = cycleProgress(viewModel.getDailyTimers().value),
                                        color = CycleColor,
                                        modifier = if (isWide) Modifier.width(scale * 0.3f) else Modifier.weight(1f)
                                    )
                                }
                                Row(
                                    modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                                ) {
                                    TimerRow(
                                        label = "SHIFT",
                                        value = timersResponse?.timers?.shift?.toFloat()?.toHHmm() ?: "00:00",
                                        progress = shiftProgress(viewModel.getDailyTimers().value),
                                        color = ShiftColor,
                                        ssbValue = viewModel.getDailyTimers().value.ssbTimers?.shift?.toFloatOrNull(),
                                        modifier = if (isWide) Modifier.width(scale * 0.3f) else Modifier.weight(1f),
                                        ssbProgress = viewModel.getDailyTimers().value.ssbTimers?.let { ssbShiftProgress(it) }
                                    )
                                    // Same text-based recap test as the other layouts, read from
                                    // the view model state.
                                    if (viewModel.getDailyTimers().value.timers?.recap != null &&
                                        viewModel.getDailyTimers().value.timers?.recap != "0.0" &&
                                        viewModel.getDailyTimers().value.timers?.recap != "-1"
                                    ) {
                                        TimerRow(
                                            label = "RECAP",
                                            value = timersResponse?.timers?.recap?.toFloat()?.toHHmm() ?: "00:00",
                                            progress = recapProgress(viewModel.getDailyTimers().value),
                                            color = RecapColor,
                                            modifier = if (isWide) Modifier.width(scale * 0.3f) else Modifier.weight(1f)
                                        )
                                    } else {
                                        // When RECAP is hidden, a Spacer with the same width or
                                        // weight holds its slot, so SHIFT keeps the same width as
                                        // the gauges in the row above.
                                        Spacer(
                                            modifier = if (isWide) Modifier.width(scale * 0.3f) else Modifier.weight(1f)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // The name overlay is centered at the top of the outer Box. It also runs for
                // showSummary with showSsbTimers, while the summary-with-break-timers layout draws
                // its own name instead.
                if (showDetails || showSsbTimers) {
                    DriverNameText(
                        Modifier.padding(12.dp).align(Alignment.TopCenter),
                        viewModel.preferences.loadDriverFullName()
                    )
                }

                // This message column appears in every off-duty layout. Its visibility comes from
                // the flags computed from timersResponse, but its text comes from the view model's
                // daily timers.
                Column(
                    modifier = Modifier.padding(6.dp).align(Alignment.TopEnd),
                    horizontalAlignment = Alignment.End
                ) {
                    if (hasViolations) {
                        // violationsText turns a null list into an empty string.
                        UiUtils.ViolationsText(violationsText(viewModel.getDailyTimers().value.violations))
                    }
                    if (hasWarnings) {
                        UiUtils.WarningsText(warningsText(viewModel.getDailyTimers().value.warnings))
                    }
                }

                // The timer log list shares the TopEnd corner with the message column, and the
                // 12.dp bottom content padding adds space after the last item.
                LazyColumn(
                    modifier = Modifier.padding(vertical = 6.dp).align(Alignment.TopEnd),
                    contentPadding = PaddingValues(bottom = 12.dp)
                ) {
                    // timerLogItems adds its items to this LazyColumn's scope, using the view
                    // model.
                    timerLogItems(viewModel)
                }

                // Emitted last in the Box, so the duty status actions draw above every earlier
                // child.
                if (!isOnDuty.value) {
                    DutyStatusActions(viewModel)
                }
            }
        }
    }

    /**
     * Maps each entry to its value and joins them with " | ": values "A" and "B" give "A | B".
     * Null and empty lists both give an empty string.
     */
    private fun violationsText(violations: List<Violations>?): String =
        violations?.map { it.value }?.joinToString(" | ") ?: ""

    /**
     * Same joining as violationsText, applied to the warnings list, which shares the Violations
     * element type.
     */
    private fun warningsText(warnings: List<Violations>?): String =
        warnings?.map { it.value }?.joinToString(" | ") ?: ""
}
