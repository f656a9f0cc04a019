/*
 * Builds the screen for editing one duty log. It reads the current log, user, daily logs,
 * preferences and dialog flag from viewModel, and the selected date from dateProvider. It shows a
 * status selector, a graph card fed by a merged DailyLogResponse, the log's fields, a Save button
 * and, when the flag is set, a dialog. Most field values come straight from viewModel.logState on
 * each pass, and edits go out through LogFieldUpdater, ErrorMessageUpdater, EngineInputHandler and
 * DutyDateTimeUpdateAction. Engine hours are the exception: that field shows and edits the
 * engineHoursInput state passed in. Save runs ViewModelAction together with
 * DutyFormValidationAction over the shared MutableState holders.
 */
package app.duty
import app.state.runtime.*

import androidx.compose.foundation.layout.PaddingValues
import I.q0_2
import I.t0
import Q.b0_2
import Q.e0
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.button.AppButtons
import app.actions.ValueConverter
import app.lanleria.StateInitializer
import app.graph.DutyGraphs
import app.input.AppTextInputs
import app.layout.LayoutPaddings
import app.status.DutyStatusSelectors
import app.theme.AppColors
import app.theme.AppTheme
import app.time.TimeFormatter
import app.sidesheet.UiUtils
import com.caltafen.core.constants.REGEX_ALPHANUMBERIC
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.User
import androidx.compose.runtime.MutableState
import org.joda.time.DateTime
import org.joda.time.base.AbstractDateTime
import app.ui.support.H_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Function object for the (PaddingValues, Composer, Int) signature. It lays out a duty-status selector, a
 * card with the duty graph, and then either a single column of log fields (isCompact) or rows of
 * paired fields, followed by an optional dialog. The MutableState holders passed in are shared with the
 * input handlers and with the Save validation, so the same instances must reach both.
 */
class LogEntryContent(
    val viewModel: DutyViewModel,
    val columnWidth: Float,
    val textSize: Float,
    val isCompact: Boolean,
    val dateProvider: PrivoNixScreenModel,
    val isTablet: Boolean,
    val documentsChecked: MutableState<Boolean>,
    val trailersChecked: MutableState<Boolean>,
    val engineHoursInput: MutableState<String>,
    val engineHoursFocused: MutableState<Boolean>,
    val startDateState: MutableState<Boolean>,
    val startTimeState: MutableState<Boolean>,
    val endDateState: MutableState<Boolean>,
    val endTimeState: MutableState<Boolean>,
    val notesState: MutableState<Boolean>,
) : (PaddingValues, Composer, Int) -> Unit {

    /**
     * Emits the whole screen in one pass. It first tests the changed mask to decide whether the
     * pass can be skipped. Otherwise it builds an outer box with a column inside it, then the
     * status selector, the graph card and one of two field layouts chosen by isCompact, and
     * finally the optional dialog.
     */
    fun Content(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // dirty starts as the caller's mask and may gain one extra bit below; the skip test reads
        // dirty, never changed.
        var dirty = changed
        // Example: with changed = 0, no bit of 0xe is set, so dirty becomes 4 or 2 depending on
        // composer.f(paddingValues); both give a non-18 result when masked with 0x5b, so the skip
        // branch is not taken. With changed = 18, 18 and 0xe is 2, so this step is skipped, 18 and
        // 0x5b is 18, and skipping then depends only on composer.D().
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.f(paddingValues)) 4 else 2)
        }
        // Skip when nothing relevant changed and recomposition may be skipped
        if ((dirty and 0x5b) == 18 && composer.D()) {
            // composer.U() is the only call on this path, so none of the viewModel reads below
            // happen when the pass is skipped.
            composer.U()
        } else {
            // Modifier is the empty companion object; every chain below starts from it separately,
            // so padding added for one field never carries into another.
            val modifier = Modifier
            // paddingValues go in through a_2.k first and that result is passed to
            // LayoutPaddings.landscapePadding; swapping the two calls changes which padding ends
            // up outermost.
            val paddedModifier = LayoutPaddings.landscapePadding(
                composer,
                androidx.compose.foundation.layout.a_2.k(modifier, paddingValues)
            )
            // topStart is reused later for the graph card's box policy, so both boxes share one
            // alignment value.
            val topStart = x0.c_2.m
            val boxPolicy = I.p_2.d(topStart, false)
            // The same steps (key hash, composer.y(), x0.a_2.d with the modifier, a factory) come
            // before every box, column and row in this method; only the policy, modifier and
            // factory source differ between blocks.
            val boxKeyHash = java.lang.Long.hashCode(k0.b_2.q(composer))
            val boxLocals = composer.y()
            val boxModifier = x0.a_2.d(composer, paddedModifier)
            val boxFactory = B2.a_2.k(X0.k_2.i, composer)
            // composer.k with the factory runs only when composer.C() is true and composer.o0()
            // otherwise, so exactly one of the two runs for each block.
            if (composer.C()) {
                composer.k(boxFactory)
            } else {
                composer.o0()
            }
            val boxHashSetter = O5.e_2.e(composer, boxPolicy, composer, boxLocals)
            // r3.b_2.m runs when composer.C() is true or when composer.O() returns something other
            // than boxKeyHash; when the returned value equals the hash, the setter call is
            // skipped.
            if (composer.C() || composer.O() != boxKeyHash) {
                r3.b_2.m(boxKeyHash, composer, boxKeyHash, boxHashSetter)
            }
            k0.b_2.x(boxModifier, composer, X0.j_2.d())

            // Only the inner column gets H_2.X with H_2.Q(composer); the selector, graph card and
            // all fields sit inside this one column, while the outer box carries the screen
            // padding.
            val scrollModifier = H_2.X(modifier, H_2.Q(composer))
            // top and start are kept in variables because the field column in either branch builds
            // its policy from the same pair.
            val top = I.j_2.c
            val start = x0.c_2.y
            val columnPolicy = I.w_2.a(top, start, composer, 0)
            val columnKeyHash = java.lang.Long.hashCode(k0.b_2.q(composer))
            val columnLocals = composer.y()
            val columnModifier = x0.a_2.d(composer, scrollModifier)
            val columnFactory = X0.j_2.a()
            composer.e0()
            if (composer.C()) {
                composer.k(columnFactory)
            } else {
                composer.o0()
            }
            val columnHashSetter = B2.a_2.i(composer, columnPolicy, composer, columnLocals)
            if (composer.C() || composer.O() != columnKeyHash) {
                r3.b_2.m(columnKeyHash, composer, columnKeyHash, columnHashSetter)
            }
            k0.b_2.x(columnModifier, composer, X0.j_2.d())

            // spacing (10) and topPadding (12) are reused further down: topPadding for the card,
            // the Save button's bottom value and the tablet Save padding, and spacing for the
            // phone Save padding.
            val spacing = 10f
            val topPadding = 12f
            // a_2.p receives 10, 12, 10 and 0.0f in that order. The result then goes to c_2.h with
            // the columnWidth constructor value, and c_2.g wraps that.
            val selectorModifier = androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.a_2.p(modifier, spacing, topPadding, spacing, 0.0f, 8),
                    columnWidth
                )
            )
            val viewModel = this.viewModel
            // log is null whenever logState holds nothing, and the selector is then handed null
            // rather than a default log.
            val log = viewModel.logState.value as Log?
            val loadYardEnabled = viewModel.preferences.loadYardEnabled()
            // landscape comes from the Configuration read through composer.j and goes only to the
            // selector; the choice between the stacked and paired field layouts is made by
            // isCompact, not by orientation.
            val landscape = UiUtils.isLandscape(
                composer.j(AndroidCompositionLocals_androidKt.c()) as Configuration
            )
            val loadPersonalEnabled = viewModel.preferences.loadPersonalEnabled()
            // sleepDisabled below is true only when the user, its vehicle, the settings and
            // disableSleep are all present and disableSleep is true; any missing link gives false.
            val user = viewModel.userState.userFlow.value as User?
            val sleepDisabled = user?.vehicle?.settings?.disableSleep == true
            // The selector's change handler is LogFieldUpdater(viewModel, 0); every other field
            // that edits the log builds its own LogFieldUpdater with a different integer.
            val onStatusChange = LogFieldUpdater(viewModel, 0)
            // Besides the log, the selector receives ViewModelAction(viewModel, 2),
            // onStatusChange, the two load flags read from preferences, landscape and
            // sleepDisabled; the two false literals and the leading integers are passed as fixed
            // values.
            DutyStatusSelectors.DutyStatusSelector(
                196672, 0, 1028, log, null, composer, ViewModelAction(viewModel, 2), onStatusChange,
                selectorModifier, loadYardEnabled, loadPersonalEnabled, false, landscape, sleepDisabled, false
            )

            // cardPadding (16) is used for the card's outer padding on three sides and again as
            // the padding of the wide layout's field column.
            val cardPadding = 16f
            val cardOuterModifier =
                androidx.compose.foundation.layout.a_2.p(modifier, cardPadding, cardPadding, cardPadding, 0.0f, 8)
            // elevation is the constructor's textSize, so changing textSize changes both the
            // UiUtils.cardShadow call and the P.e_2.b argument below, not only text.
            val elevation = textSize
            val shadowModifier = UiUtils.cardShadow(elevation, 0, 125, 0L, composer, cardOuterModifier)
            // border 0.5f is passed three times to a_2.o and 1.5f once.
            val border = 0.5f
            // The calls nest in this order from the inside out: the shadow modifier, a_2.o with
            // the border values, c_2.g, then a_2.a with the theme background and
            // P.e_2.b(elevation), and finally a_2.l with topPadding 12.
            val cardModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.a_2.o(shadowModifier, border, border, border, 1.5f)
                    ),
                    (composer.j(AppTheme.localColors()) as AppColors).background,
                    P.e_2.b(elevation)
                ),
                topPadding
            )
            // The graph box builds its policy from the same topStart as the outer box.
            val graphBoxPolicy = I.p_2.d(topStart, false)
            val graphKeyHash = java.lang.Long.hashCode(k0.b_2.q(composer))
            val graphLocals = composer.y()
            val graphBoxModifier = x0.a_2.d(composer, cardModifier)
            val graphFactory = X0.j_2.a()
            composer.e0()
            if (composer.C()) {
                composer.k(graphFactory)
            } else {
                composer.o0()
            }
            val graphHashSetter = O5.e_2.e(composer, graphBoxPolicy, composer, graphLocals)
            if (composer.C() || composer.O() != graphKeyHash) {
                r3.b_2.m(graphKeyHash, composer, graphKeyHash, graphHashSetter)
            }
            k0.b_2.x(graphBoxModifier, composer, X0.j_2.d())
            // Logs come from dailyOnlyLog, while shifts, cycles and ssbs come from dailyLog; the
            // two sources are merged into one DailyLogResponse for the graph.
            val dailyOnlyLog = viewModel.dailyOnlyLog.value as DailyOnlyLogResponse?
            val logs = dailyOnlyLog?.logs ?: emptyList()
            // Each of the three reads casts dailyLog.value again. When dailyLog holds null,
            // shifts, cycles and ssbs are all null while logs still falls back to the empty list.
            val shifts = (viewModel.dailyLog.value as DailyLogResponse?)?.shifts
            val cycles = (viewModel.dailyLog.value as DailyLogResponse?)?.cycles
            val ssbs = (viewModel.dailyLog.value as DailyLogResponse?)?.ssbs
            // Example: if dailyOnlyLog has 3 logs and dailyLog is null, the graph gets those 3
            // logs with null cycles, ssbs and shifts.
            val response = DailyLogResponse(logs = logs, cycles = cycles, ssbs = ssbs, shifts = shifts)
            val screenModel = dateProvider
            // selectedTime is the screen model's selectedDate converted with the viewModel
            // preferences; the start and end fields below compare against this same date.
            val selectedTime = screenModel.selectedDate.datetime(viewModel.preferences)
            // graphLog and the log behind statusIndex are separate reads of logState.value.
            // statusIndex stays null when there is no log, and DutyStatusSelectors.statusIndex is
            // only called with a non-null log.
            val graphLog = viewModel.logState.value as Log?
            val statusLog = viewModel.logState.value as Log?
            val statusIndex: Int? = if (statusLog != null) DutyStatusSelectors.statusIndex(statusLog) else null
            val preference = viewModel.preferences
            // DutyGraph gets the merged response, the selected time, the log, null in the fourth
            // slot, viewModel.graphSettings, the preferences and statusIndex.
            DutyGraphs.DutyGraph(
                response, selectedTime, graphLog, null, viewModel.graphSettings, preference, statusIndex,
                composer, 295496, 8
            )
            // Each layout block opened with k or o0 is followed by exactly one later r(). This one
            // follows the graph box, the one after the branch follows the inner column, and the
            // last one follows the outer box. Adding or removing a block needs the counts kept
            // equal in both branches.
            composer.r()

            // empty is the Composer.Empty sentinel; every cached-callback check below compares
            // composer.O() against it by identity.
            val empty = Composer.Empty
            // notesError is read once before the branch, and its value becomes the Notes field's
            // error flag in both layouts.
            val notesError = viewModel.notesError
            // Each branch starts with its own composer.a0 call and ends with composer.s(), and
            // every a0 inside a branch is matched by an s() before the next input call.
            if (isCompact) {
                composer.a0(-2144861571)
                // fieldPadding (6) is the spacing value given to every field modifier in this
                // stacked layout.
                val fieldPadding = 6f
                // The stacked field column uses fieldPadding 6, while the wide branch uses
                // cardPadding 16 for the same column.
                val fieldsModifier = androidx.compose.foundation.layout.a_2.l(modifier, fieldPadding)
                val fieldsPolicy = I.w_2.a(top, start, composer, 0)
                val fieldsKeyHash = java.lang.Long.hashCode(k0.b_2.q(composer))
                val fieldsLocals = composer.y()
                val fieldsNodeModifier = x0.a_2.d(composer, fieldsModifier)
                val fieldsFactory = X0.j_2.a()
                composer.e0()
                if (composer.C()) {
                    composer.k(fieldsFactory)
                } else {
                    composer.o0()
                }
                val fieldsHashSetter = B2.a_2.i(composer, fieldsPolicy, composer, fieldsLocals)
                if (composer.C() || composer.O() != fieldsKeyHash) {
                    r3.b_2.m(fieldsKeyHash, composer, fieldsKeyHash, fieldsHashSetter)
                }
                k0.b_2.x(fieldsNodeModifier, composer, X0.j_2.d())

                val locationModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.g(modifier), fieldPadding, 0.0f, 2
                )
                // An empty string is shown when there is no log or the log has no address.
                val address = (viewModel.logState.value as Log?)?.address ?: ""
                // Every input in both branches picks the same values from isTablet: height 78 or
                // 65, scale 2.5 or 2.2, 36 or 30, 18 or 15, and label and value sizes built from
                // 18 or 15 and 21 or 18. Each field has its own copy, so changing one field's
                // sizes does not affect the others.
                val locationHeight = if (isTablet) 78f else 65f
                val locationScale = if (isTablet) 2.5f else 2.2f
                val locationMid = if (isTablet) 36f else 30f
                val locationSmall = if (isTablet) 18f else 15f
                val locationLabelSize = if (isTablet) O5.e_2.d(composer, 568897679, 18, composer) else O5.e_2.d(composer, 568898351, 15, composer)
                val locationValueSize = if (isTablet) O5.e_2.d(composer, 568901007, 21, composer) else O5.e_2.d(composer, 568901679, 18, composer)
                // Location edits go to LogFieldUpdater(viewModel, 3), and the leading icon is
                // built by s0.c_2.e around LocationLeadingIcon(isTablet, 0). The 60 sits in the
                // same argument position as engineMaxLength in the engine-hours call.
                AppTextInputs.AppTextInput(
                    address, "Location", null, LogFieldUpdater(viewModel, 3), locationModifier, null, null, null,
                    null, 60, null, null, null,
                    s0.c_2.e(-344467426, LocationLeadingIcon(isTablet, 0), composer), locationSmall, null, null,
                    null, false, locationHeight, locationMid, locationLabelSize, locationScale, locationValueSize,
                    null, null, false, false, false, null, false, null, null, composer, 805330992, 3072, 0, 0,
                    2131205604, 3
                )

                // The Start field gets DutyDateTimeUpdateAction(viewModel, screenModel,
                // startDateState, startTimeState, 0) through UiUtils.clickable on its modifier;
                // this is separate from the onStartChange text handler passed to the input.
                val startModifier = UiUtils.clickable(
                    androidx.compose.foundation.layout.a_2.n(modifier, fieldPadding, 0.0f, 2),
                    DutyDateTimeUpdateAction(viewModel, screenModel, startDateState, startTimeState, 0)
                )
                // startDay is null when there is no log or no startDate. Unless the selected
                // date's ddmmyyyy() is also null, that case takes the first branch and shows the
                // current time together with the current day and month.
                val startDay = (viewModel.logState.value as Log?)?.startDate?.datetime(viewModel.preferences)?.ddmmyyyy()
                val startText: String
                // Example: if the selected date is 01 Mar and the log starts on 28 Feb, startText
                // is the formatted start time followed by ", 28 Feb". If both are on the same day,
                // only the formatted time is shown.
                if (startDay != screenModel.selectedDate.datetime(viewModel.preferences).ddmmyyyy()) {
                    val startValue: Any = (viewModel.logState.value as Log?)?.startDate ?: DateTime.now()
                    // startValue is either the log's startDate or DateTime.now(), and formatTime
                    // receives its toString() with the viewModel preferences.
                    val startTime = TimeFormatter.formatTime(startValue.toString(), viewModel.preferences)
                    val startDateTime: AbstractDateTime? =
                        (viewModel.logState.value as Log?)?.startDate?.datetime(viewModel.preferences) ?: DateTime.now()
                    // startDateTime can never be null because of the DateTime.now() fallback, so
                    // the safe call before toString("dd MMM") always yields text here.
                    startText = O5.e_2.k(startTime, ", ", startDateTime?.toString("dd MMM"))
                } else {
                    val startValue: Any = (viewModel.logState.value as Log?)?.startDate ?: DateTime.now()
                    startText = TimeFormatter.formatTime(startValue.toString(), viewModel.preferences)
                }
                val startHeight = if (isTablet) 78f else 65f
                val startScale = if (isTablet) 2.5f else 2.2f
                val startMid = if (isTablet) 36f else 30f
                val startSmall = if (isTablet) 18f else 15f
                val startLabelSize = if (isTablet) O5.e_2.d(composer, 569054255, 18, composer) else O5.e_2.d(composer, 569054927, 15, composer)
                val startValueSize: Long
                if (isTablet) {
                    startValueSize = O5.e_2.d(composer, 569057583, 21, composer)
                } else {
                    startValueSize = O5.e_2.d(composer, 569058255, 18, composer)
                }
                // A ValueConverter(20) is built only when composer.O() returns the Composer.Empty
                // sentinel, and it is then handed to composer.l0. Any other result is cast to
                // (String) -> Unit and used as is.
                composer.a0(569060358)
                var startCallback = composer.O()
                if (startCallback === empty) {
                    startCallback = ValueConverter(20)
                    composer.l0(startCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onStartChange = startCallback as Function1<String, Unit>
                composer.s()
                // The start input takes LogEntryComposables.startTimeIconColumn as its icon and
                // startModifier in a later slot than the Location modifier. The wide branch passes
                // startTimeIconRow instead.
                AppTextInputs.AppTextInput(
                    startText, "Start time", null, onStartChange, null, null, null, null, null, null, null, null,
                    LogEntryComposables.startTimeIconColumn, null, startSmall, null, startModifier, null, false,
                    startHeight, startMid, startLabelSize, startScale, startValueSize, null, null, false, true,
                    false, null, false, null, null, composer, 3120, 384, 14155776, 0, 1929818100, 3
                )

                // The End field's clickable action is DutyDateTimeUpdateAction with startDateState
                // and endDateState and the integer 1; endTimeState is passed only to the Save
                // validation.
                val endModifier = UiUtils.clickable(
                    androidx.compose.foundation.layout.a_2.n(modifier, fieldPadding, 0.0f, 2),
                    DutyDateTimeUpdateAction(viewModel, screenModel, startDateState, endDateState, 1)
                )
                val endHeight = if (isTablet) 78f else 65f
                val endScale = if (isTablet) 2.5f else 2.2f
                val endMid = if (isTablet) 36f else 30f
                val endSmall = if (isTablet) 18f else 15f
                val endLabelSize = if (isTablet) O5.e_2.d(composer, 569131343, 18, composer) else O5.e_2.d(composer, 569132015, 15, composer)
                val endValueSize: Long
                if (isTablet) {
                    endValueSize = O5.e_2.d(composer, 569134671, 21, composer)
                } else {
                    endValueSize = O5.e_2.d(composer, 569135343, 18, composer)
                }
                // endDate falls back to the text of DateTime.now(), so endText always has a value.
                // The same string feeds both the day comparison and formatTime.
                val endDate = (viewModel.logState.value as Log?)?.endDate ?: DateTime.now().toString()
                // Example: if the selected date is 01 Mar and endDate falls on 02 Mar, endText is
                // the formatted end time followed by ", 02 Mar"; on 01 Mar only the time is shown.
                val endText = if (endDate.datetime(viewModel.preferences).ddmmyyyy() !=
                    screenModel.selectedDate.datetime(viewModel.preferences).ddmmyyyy()
                ) {
                    O5.e_2.k(
                        TimeFormatter.formatTime(endDate, viewModel.preferences), ", ",
                        endDate.datetime(viewModel.preferences).toString("dd MMM")
                    )
                } else {
                    TimeFormatter.formatTime(endDate, viewModel.preferences)
                }
                // The End handler uses the same sentinel check with ValueConverter(21), so Start
                // and End each keep their own converter.
                composer.a0(569173286)
                var endCallback = composer.O()
                if (endCallback === empty) {
                    endCallback = ValueConverter(21)
                    composer.l0(endCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onEndChange = endCallback as Function1<String, Unit>
                composer.s()
                AppTextInputs.AppTextInput(
                    endText, "End time", null, onEndChange, null, null, null, null, null, null, null, null,
                    LogEntryComposables.endTimeIconColumn, null, endSmall, null, endModifier, null, false,
                    endHeight, endMid, endLabelSize, endScale, endValueSize, null, null, false, true, false, null,
                    false, null, null, composer, 3120, 384, 14155776, 0, 1929818100, 3
                )

                val documentsModifier = androidx.compose.foundation.layout.a_2.n(modifier, fieldPadding, 0.0f, 2)
                // An empty string is shown when there is no log or no shippingDocument.
                val shippingDocument = (viewModel.logState.value as Log?)?.shippingDocument ?: ""
                val documentsRegex = REGEX_ALPHANUMBERIC
                // documentsError reads documentsChecked.value, and the same state is also handed
                // to ErrorMessageUpdater and to the Save validation, so all three see one holder.
                val documentsError = documentsChecked.value
                val documentsHeight = if (isTablet) 78f else 65f
                val documentsScale = if (isTablet) 2.5f else 2.2f
                val documentsMid = if (isTablet) 36f else 30f
                val documentsSmall = if (isTablet) 18f else 15f
                val documentsLabelSize: Long
                if (isTablet) {
                    documentsLabelSize = O5.e_2.d(composer, 569204303, 18, composer)
                } else {
                    documentsLabelSize = O5.e_2.d(composer, 569204975, 15, composer)
                }
                val documentsValueSize: Long
                if (isTablet) {
                    documentsValueSize = O5.e_2.d(composer, 569207631, 21, composer)
                } else {
                    documentsValueSize = O5.e_2.d(composer, 569208303, 18, composer)
                }
                // Documents edits go through ErrorMessageUpdater(2, viewModel, documentsChecked)
                // with REGEX_ALPHANUMBERIC. The 40 occupies the position that engineMaxLength
                // takes in the engine-hours call.
                AppTextInputs.AppTextInput(
                    shippingDocument, "Documents", "Enter documents",
                    ErrorMessageUpdater(2, viewModel, documentsChecked), null, null, null, null, null, 40, null,
                    documentsRegex, null, null, documentsSmall, null, documentsModifier, null, false,
                    documentsHeight, documentsMid, documentsLabelSize, documentsScale, documentsValueSize, null,
                    null, false, false, documentsError, null, false, null, null, composer, 805306800, 1572928, 0,
                    0, 1862710768, 3
                )

                val trailersModifier = androidx.compose.foundation.layout.a_2.n(modifier, fieldPadding, 0.0f, 2)
                // An empty string is shown when there is no log or no trailer.
                val trailer = (viewModel.logState.value as Log?)?.trailer ?: ""
                // trailersError comes from the same trailersChecked holder that
                // ErrorMessageUpdater(3, …) and the Save validation receive.
                val trailersError = trailersChecked.value
                val trailersRegex = REGEX_ALPHANUMBERIC
                val trailersHeight = if (isTablet) 78f else 65f
                val trailersScale = if (isTablet) 2.5f else 2.2f
                val trailersMid = if (isTablet) 36f else 30f
                val trailersSmall = if (isTablet) 18f else 15f
                val trailersLabelSize: Long
                if (isTablet) {
                    trailersLabelSize = O5.e_2.d(composer, 569247919, 18, composer)
                } else {
                    trailersLabelSize = O5.e_2.d(composer, 569248591, 15, composer)
                }
                val trailersValueSize: Long
                if (isTablet) {
                    trailersValueSize = O5.e_2.d(composer, 569251247, 21, composer)
                } else {
                    trailersValueSize = O5.e_2.d(composer, 569251919, 18, composer)
                }
                // Trailers uses 32 in the position where Documents uses 40, and the same
                // REGEX_ALPHANUMBERIC.
                AppTextInputs.AppTextInput(
                    trailer, "Trailers", "Enter trailers", ErrorMessageUpdater(3, viewModel, trailersChecked),
                    null, null, null, null, null, 32, null, trailersRegex, null, null, trailersSmall, null,
                    trailersModifier, null, false, trailersHeight, trailersMid, trailersLabelSize, trailersScale,
                    trailersValueSize, null, null, false, false, trailersError, null, false, null, null, composer,
                    805306800, 1572928, 0, 0, 1862710768, 3
                )

                val odometerModifier = androidx.compose.foundation.layout.a_2.n(modifier, fieldPadding, 0.0f, 2)
                // The odometr value is turned into text with toString() on each pass, rather than
                // being kept in a separate state like engine hours.
                val odometer = ((viewModel.logState.value as Log?)?.odometr).toString()
                val odometerHeight = if (isTablet) 78f else 65f
                val odometerScale = if (isTablet) 2.5f else 2.2f
                val odometerMid = if (isTablet) 36f else 30f
                val odometerSmall = if (isTablet) 18f else 15f
                val odometerLabelSize = if (isTablet) O5.e_2.d(composer, 569287887, 18, composer) else O5.e_2.d(composer, 569288559, 15, composer)
                val odometerValueSize = if (isTablet) O5.e_2.d(composer, 569291215, 21, composer) else O5.e_2.d(composer, 569291887, 18, composer)
                e0.g
                b0_2.s()
                // odometerKeyboard comes from e0.a() and goes in the seventh argument, the same
                // slot as engineKeyboard below.
                val odometerKeyboard = e0.a()
                // Odometer edits go to LogFieldUpdater(viewModel, 4), with 7 in the position that
                // engineMaxLength takes.
                AppTextInputs.AppTextInput(
                    odometer, "Odometer", "Enter odometer", LogFieldUpdater(viewModel, 4), null, null,
                    odometerKeyboard, null, null, 7, null, null, null, null, odometerSmall, null, odometerModifier,
                    null, false, odometerHeight, odometerMid, odometerLabelSize, odometerScale, odometerValueSize,
                    null, null, false, false, false, null, false, null, null, composer, 805306800, 1572864, 0, 0,
                    2131148208, 3
                )

                val engineModifier = androidx.compose.foundation.layout.a_2.n(modifier, fieldPadding, 0.0f, 2)
                b0_2.s()
                val engineKeyboard = e0.a()
                // Unlike the other fields, engine hours shows engineHoursInput.value, the
                // constructor's shared state, and not a value read from the log.
                val engineHours = engineHoursInput.value
                // Allow two more characters once a decimal point is typed
                val engineMaxLength: Int
                // The cap is recomputed from the current text on every pass. Example: "1234" gives
                // a cap of 5; "1234.5" contains a point, so the cap is 7 and "1234.56" still fits.
                if (engineHoursInput.value.contains(".")) {
                    engineMaxLength = 7
                } else {
                    engineMaxLength = 5
                }
                val engineHeight = if (isTablet) 78f else 65f
                val engineScale = if (isTablet) 2.5f else 2.2f
                val engineMid = if (isTablet) 36f else 30f
                val engineSmall = if (isTablet) 18f else 15f
                val engineLabelSize = if (isTablet) O5.e_2.d(composer, 569338671, 18, composer) else O5.e_2.d(composer, 569339343, 15, composer)
                val engineValueSize: Long
                if (isTablet) {
                    engineValueSize = O5.e_2.d(composer, 569341999, 21, composer)
                } else {
                    engineValueSize = O5.e_2.d(composer, 569342671, 18, composer)
                }
                // engineError is engineHoursFocused.value; the same holder also goes to
                // EngineInputHandler and DutyFormValidationAction.
                val engineError = engineHoursFocused.value
                composer.a0(569352084)
                // Both composer.f calls always run because Boolean or does not short-circuit. The
                // handler is rebuilt when either returns true or when composer.O() yields the
                // sentinel, unlike the Start and End converters, which depend on the sentinel
                // alone.
                val engineChanged = composer.f(engineHoursFocused) or composer.f(engineHoursInput)
                var engineCallback = composer.O()
                if (engineChanged || engineCallback === empty) {
                    // The stacked layout passes 1 as the last EngineInputHandler argument; the
                    // wide layout passes 0.
                    engineCallback = EngineInputHandler(engineHoursFocused, engineHoursInput, 1)
                    composer.l0(engineCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onEngineChange = engineCallback as Function1<String, Unit>
                composer.s()
                // The '.' character is passed in the slot just before engineMaxLength.
                AppTextInputs.AppTextInput(
                    engineHours, "Engine hours", "Enter engine hours", onEngineChange, null, null, engineKeyboard,
                    null, '.', engineMaxLength, null, null, null, null, engineSmall, null, engineModifier, null,
                    false, engineHeight, engineMid, engineLabelSize, engineScale, engineValueSize, null, null,
                    false, false, engineError, null, false, null, null, composer, 100663728, 1572864, 0, 0,
                    1862712496, 3
                )

                val notesModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.g(modifier), fieldPadding, 0.0f, 2
                )
                // An empty string is shown when there is no log or no note.
                val note = (viewModel.logState.value as Log?)?.note ?: ""
                val notesHeight = if (isTablet) 78f else 65f
                val notesScale = if (isTablet) 2.5f else 2.2f
                val notesMid = if (isTablet) 36f else 30f
                val notesSmall = if (isTablet) 18f else 15f
                val notesLabelSize = if (isTablet) O5.e_2.d(composer, 569405135, 18, composer) else O5.e_2.d(composer, 569405807, 15, composer)
                val notesValueSize = if (isTablet) O5.e_2.d(composer, 569408463, 21, composer) else O5.e_2.d(composer, 569409135, 18, composer)
                val notesRegex = REGEX_ALPHANUMBERIC
                val notesInvalid = notesError.value
                // Notes edits go to LogFieldUpdater(viewModel, 5) with REGEX_ALPHANUMBERIC and 60
                // in the length position. The error flag is notesError.value, while notesState
                // goes to the Save validation instead.
                AppTextInputs.AppTextInput(
                    note, "Notes", "Enter notes", LogFieldUpdater(viewModel, 5), notesModifier, null, null, null,
                    null, 60, null, notesRegex, null, null, notesSmall, null, null, null, false, notesHeight,
                    notesMid, notesLabelSize, notesScale, notesValueSize, null, null, false, false, notesInvalid,
                    null, false, null, null, composer, 805331376, 64, 0, 0, 1862776288, 3
                )

                // The Save modifier applies fieldPadding through a_2.n, then a_2.p receives 0, 32,
                // 0 and topPadding 12.
                val saveModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.a_2.n(modifier, fieldPadding, 0.0f, 2),
                    0.0f, 32f, 0.0f, topPadding, 5
                )
                val saveHeight = if (isTablet) 78f else 65f
                // On a tablet the button gets topPadding (12); otherwise it gets spacing (10).
                val savePadding = if (isTablet) topPadding else spacing
                val saveGroupKey: Int
                val saveTextSize: Int
                // saveTextSize is 25 on a tablet and 21 otherwise, and each value is paired with
                // its own integer for the O5.e_2.d call.
                if (isTablet) {
                    saveGroupKey = 569446479
                    saveTextSize = 25
                } else {
                    saveGroupKey = 569447119
                    saveTextSize = 21
                }
                val saveFontSize = O5.e_2.d(composer, saveGroupKey, saveTextSize, composer)
                // Save receives ViewModelAction(viewModel, 4) and DutyFormValidationAction over
                // trailersChecked, endTimeState, documentsChecked, engineHoursInput,
                // engineHoursFocused and notesState with 1. The wide layout passes 3 and 0 for the
                // same two integers.
                AppButtons.AppButton(
                    null, "Save", 0L, 0L, 0L, 0L, null, null, ViewModelAction(viewModel, 4),
                    DutyFormValidationAction(
                        viewModel, trailersChecked, endTimeState, documentsChecked, engineHoursInput,
                        engineHoursFocused, notesState, 1
                    ),
                    false, false, false, false, true, 0, saveHeight, saveFontSize, savePadding, saveModifier,
                    composer, 48, 805330944, 48381
                )
                // This r() follows the stacked field column, and the s() after it matches the a0
                // that opened this branch.
                composer.r()
                composer.s()
            } else {
                // The wide layout shows Location and Notes at full width, with Start/End,
                // Documents/Trailers and Odometer/Engine hours as three rows of two.
                composer.a0(-2125076503)
                // The field column here uses cardPadding 16, whereas the stacked branch uses
                // fieldPadding 6.
                val fieldsModifier = androidx.compose.foundation.layout.a_2.l(modifier, cardPadding)
                val fieldsPolicy = I.w_2.a(top, start, composer, 0)
                val fieldsKeyHash = java.lang.Long.hashCode(k0.b_2.q(composer))
                val fieldsLocals = composer.y()
                val fieldsNodeModifier = x0.a_2.d(composer, fieldsModifier)
                val fieldsFactory = X0.j_2.a()
                composer.e0()
                if (composer.C()) {
                    composer.k(fieldsFactory)
                } else {
                    composer.o0()
                }
                val fieldsHashSetter = B2.a_2.i(composer, fieldsPolicy, composer, fieldsLocals)
                if (composer.C() || composer.O() != fieldsKeyHash) {
                    r3.b_2.m(fieldsKeyHash, composer, fieldsKeyHash, fieldsHashSetter)
                }
                k0.b_2.x(fieldsNodeModifier, composer, X0.j_2.d())

                // fullWidth, the c_2.g result, is used only by Location; the paired fields start
                // from t0.a(modifier) instead.
                val fullWidth = androidx.compose.foundation.layout.c_2.g(modifier)
                val fieldPadding = 6f
                val locationModifier = androidx.compose.foundation.layout.a_2.n(fullWidth, fieldPadding, 0.0f, 2)
                val address = (viewModel.logState.value as Log?)?.address ?: ""
                val locationHeight = if (isTablet) 78f else 65f
                val locationScale = if (isTablet) 2.5f else 2.2f
                val locationMid = if (isTablet) 36f else 30f
                val locationSmall = if (isTablet) 18f else 15f
                val locationLabelSize = if (isTablet) O5.e_2.d(composer, 569534767, 18, composer) else O5.e_2.d(composer, 569535439, 15, composer)
                val locationValueSize = if (isTablet) O5.e_2.d(composer, 569538095, 21, composer) else O5.e_2.d(composer, 569538767, 18, composer)
                // Wide Location edits go to LogFieldUpdater(viewModel, 6), and the icon uses
                // LocationLeadingIcon(isTablet, 1); the stacked branch passes 3 and 0.
                AppTextInputs.AppTextInput(
                    address, "Location", null, LogFieldUpdater(viewModel, 6), locationModifier, null, null, null,
                    null, 60, null, null, null,
                    s0.c_2.e(-22929803, LocationLeadingIcon(isTablet, 1), composer), locationSmall, null, null,
                    null, false, locationHeight, locationMid, locationLabelSize, locationScale, locationValueSize,
                    null, null, false, false, false, null, false, null, null, composer, 805330992, 3072, 0, 0,
                    2131205604, 3
                )

                // Row with start and end time
                val timesRowModifier = androidx.compose.foundation.layout.c_2.g(modifier)
                // rowArrangement and rowAlignment are shared by all three rows, so changing them
                // affects every row together.
                val rowArrangement = I.j_2.a
                val rowAlignment = x0.c_2.v
                // Rows build their policy through q0_2.a, and their hash setter comes from
                // B2.a_2.j rather than B2.a_2.i as for the columns.
                val timesRowPolicy = q0_2.a(rowArrangement, rowAlignment, composer, 0)
                val timesKeyHash = java.lang.Long.hashCode(k0.b_2.q(composer))
                val timesLocals = composer.y()
                val timesNodeModifier = x0.a_2.d(composer, timesRowModifier)
                val timesFactory = X0.j_2.a()
                composer.e0()
                if (composer.C()) {
                    composer.k(timesFactory)
                } else {
                    composer.o0()
                }
                val timesHashSetter = B2.a_2.j(composer, timesRowPolicy, composer, timesLocals)
                if (composer.C() || composer.O() != timesKeyHash) {
                    r3.b_2.m(timesKeyHash, composer, timesKeyHash, timesHashSetter)
                }
                k0.b_2.x(timesNodeModifier, composer, X0.j_2.d())
                // The wide Start field passes 2 as the final DutyDateTimeUpdateAction argument
                // where the stacked one passes 0.
                val startModifier = UiUtils.clickable(
                    androidx.compose.foundation.layout.a_2.n(t0.a(modifier), fieldPadding, 0.0f, 2),
                    DutyDateTimeUpdateAction(viewModel, screenModel, startDateState, startTimeState, 2)
                )
                // This start-time text logic repeats the stacked branch's logic line for line, so
                // any change to the format has to be made in both places.
                val startDay = (viewModel.logState.value as Log?)?.startDate?.datetime(viewModel.preferences)?.ddmmyyyy()
                val startText: String
                if (startDay != screenModel.selectedDate.datetime(viewModel.preferences).ddmmyyyy()) {
                    val startValue: Any = (viewModel.logState.value as Log?)?.startDate ?: DateTime.now()
                    val startTime = TimeFormatter.formatTime(startValue.toString(), viewModel.preferences)
                    val startDateTime: AbstractDateTime? =
                        (viewModel.logState.value as Log?)?.startDate?.datetime(viewModel.preferences) ?: DateTime.now()
                    startText = O5.e_2.k(startTime, ", ", startDateTime?.toString("dd MMM"))
                } else {
                    val startValue: Any = (viewModel.logState.value as Log?)?.startDate ?: DateTime.now()
                    startText = TimeFormatter.formatTime(startValue.toString(), viewModel.preferences)
                }
                val startHeight = if (isTablet) 78f else 65f
                // Here startScale is set with an if/else statement, but the values are the same
                // 2.5 and 2.2 as elsewhere.
                val startScale: Float
                if (isTablet) {
                    startScale = 2.5f
                } else {
                    startScale = 2.2f
                }
                val startMid = if (isTablet) 36f else 30f
                val startSmall = if (isTablet) 18f else 15f
                val startLabelSize = if (isTablet) O5.e_2.d(composer, -1767215954, 18, composer) else O5.e_2.d(composer, -1767215282, 15, composer)
                val startValueSize = if (isTablet) O5.e_2.d(composer, -1767212498, 21, composer) else O5.e_2.d(composer, -1767211826, 18, composer)
                // The wide Start field caches ValueConverter(22) under the same sentinel rule,
                // separate from the stacked branch's ValueConverter(20).
                composer.a0(-1767209595)
                var startCallback = composer.O()
                if (startCallback === empty) {
                    startCallback = ValueConverter(22)
                    composer.l0(startCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onStartChange = startCallback as Function1<String, Unit>
                composer.s()
                AppTextInputs.AppTextInput(
                    startText, "Start time", null, onStartChange, null, null, null, null, null, null, null, null,
                    LogEntryComposables.startTimeIconRow, null, startSmall, null, startModifier, null, false,
                    startHeight, startMid, startLabelSize, startScale, startValueSize, null, null, false, true,
                    false, null, false, null, null, composer, 3120, 384, 14155776, 0, 1929818100, 3
                )

                // The wide End action passes 3 as its final argument and, like the stacked one,
                // receives startDateState together with endDateState.
                val endModifier = UiUtils.clickable(
                    androidx.compose.foundation.layout.a_2.n(t0.a(modifier), fieldPadding, 0.0f, 2),
                    DutyDateTimeUpdateAction(viewModel, screenModel, startDateState, endDateState, 3)
                )
                val endHeight = if (isTablet) 78f else 65f
                val endScale = if (isTablet) 2.5f else 2.2f
                val endMid = if (isTablet) 36f else 30f
                val endSmall = if (isTablet) 18f else 15f
                val endLabelSize = if (isTablet) O5.e_2.d(composer, -1767134802, 18, composer) else O5.e_2.d(composer, -1767134130, 15, composer)
                val endValueSize = if (isTablet) O5.e_2.d(composer, -1767131346, 21, composer) else O5.e_2.d(composer, -1767130674, 18, composer)
                // endDate falls back to the text of DateTime.now() as in the stacked branch, so
                // both layouts show the same text for a missing end date.
                val endDate = (viewModel.logState.value as Log?)?.endDate ?: DateTime.now().toString()
                val endText = if (endDate.datetime(viewModel.preferences).ddmmyyyy() !=
                    screenModel.selectedDate.datetime(viewModel.preferences).ddmmyyyy()
                ) {
                    O5.e_2.k(
                        TimeFormatter.formatTime(endDate, viewModel.preferences), ", ",
                        endDate.datetime(viewModel.preferences).toString("dd MMM")
                    )
                } else {
                    TimeFormatter.formatTime(endDate, viewModel.preferences)
                }
                // ValueConverter(23) is cached for the wide End field under the same sentinel
                // rule.
                composer.a0(-1767090683)
                var endCallback = composer.O()
                if (endCallback === empty) {
                    endCallback = ValueConverter(23)
                    composer.l0(endCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onEndChange = endCallback as Function1<String, Unit>
                composer.s()
                AppTextInputs.AppTextInput(
                    endText, "End time", null, onEndChange, null, null, null, null, null, null, null, null,
                    LogEntryComposables.endTimeIconRow, null, endSmall, null, endModifier, null, false, endHeight,
                    endMid, endLabelSize, endScale, endValueSize, null, null, false, true, false, null, false,
                    null, null, composer, 3120, 384, 14155776, 0, 1929818100, 3
                )
                // This r() follows the Start/End row.
                composer.r()

                // Row with documents and trailers
                val cargoRowModifier = androidx.compose.foundation.layout.c_2.g(modifier)
                val cargoRowPolicy = q0_2.a(rowArrangement, rowAlignment, composer, 0)
                val cargoKeyHash = java.lang.Long.hashCode(k0.b_2.q(composer))
                val cargoLocals = composer.y()
                val cargoNodeModifier = x0.a_2.d(composer, cargoRowModifier)
                val cargoFactory = X0.j_2.a()
                composer.e0()
                if (composer.C()) {
                    composer.k(cargoFactory)
                } else {
                    composer.o0()
                }
                val cargoHashSetter = B2.a_2.j(composer, cargoRowPolicy, composer, cargoLocals)
                if (composer.C() || composer.O() != cargoKeyHash) {
                    r3.b_2.m(cargoKeyHash, composer, cargoKeyHash, cargoHashSetter)
                }
                k0.b_2.x(cargoNodeModifier, composer, X0.j_2.d())
                // Wide Documents edits go through ErrorMessageUpdater(0, …) where the stacked
                // layout uses 2; both share the documentsChecked holder.
                val documentsModifier =
                    androidx.compose.foundation.layout.a_2.n(t0.a(modifier), fieldPadding, 0.0f, 2)
                val shippingDocument = (viewModel.logState.value as Log?)?.shippingDocument ?: ""
                val documentsRegex = REGEX_ALPHANUMBERIC
                val documentsError = documentsChecked.value
                val documentsHeight = if (isTablet) 78f else 65f
                val documentsScale = if (isTablet) 2.5f else 2.2f
                val documentsMid = if (isTablet) 36f else 30f
                val documentsSmall = if (isTablet) 18f else 15f
                val documentsLabelSize = if (isTablet) O5.e_2.d(composer, -1767052914, 18, composer) else O5.e_2.d(composer, -1767052242, 15, composer)
                val documentsValueSize = if (isTablet) O5.e_2.d(composer, -1767049458, 21, composer) else O5.e_2.d(composer, -1767048786, 18, composer)
                AppTextInputs.AppTextInput(
                    shippingDocument, "Documents", "Enter documents",
                    ErrorMessageUpdater(0, viewModel, documentsChecked), null, null, null, null, null, 40, null,
                    documentsRegex, null, null, documentsSmall, null, documentsModifier, null, false,
                    documentsHeight, documentsMid, documentsLabelSize, documentsScale, documentsValueSize, null,
                    null, false, false, documentsError, null, false, null, null, composer, 805306800, 64, 0, 0,
                    1862710768, 3
                )
                // Wide Trailers uses ErrorMessageUpdater(1, …) where the stacked layout uses 3,
                // with the same trailersChecked holder.
                val trailersModifier =
                    androidx.compose.foundation.layout.a_2.n(t0.a(modifier), fieldPadding, 0.0f, 2)
                val trailer = (viewModel.logState.value as Log?)?.trailer ?: ""
                val trailersError = trailersChecked.value
                val trailersRegex = REGEX_ALPHANUMBERIC
                val trailersHeight = if (isTablet) 78f else 65f
                val trailersScale = if (isTablet) 2.5f else 2.2f
                val trailersMid = if (isTablet) 36f else 30f
                val trailersSmall = if (isTablet) 18f else 15f
                val trailersLabelSize: Long
                if (isTablet) {
                    trailersLabelSize = O5.e_2.d(composer, -1767005330, 18, composer)
                } else {
                    trailersLabelSize = O5.e_2.d(composer, -1767004658, 15, composer)
                }
                val trailersValueSize = if (isTablet) O5.e_2.d(composer, -1767001874, 21, composer) else O5.e_2.d(composer, -1767001202, 18, composer)
                AppTextInputs.AppTextInput(
                    trailer, "Trailers", "Enter trailers", ErrorMessageUpdater(1, viewModel, trailersChecked),
                    null, null, null, null, null, 32, null, trailersRegex, null, null, trailersSmall, null,
                    trailersModifier, null, false, trailersHeight, trailersMid, trailersLabelSize, trailersScale,
                    trailersValueSize, null, null, false, false, trailersError, null, false, null, null, composer,
                    805306800, 64, 0, 0, 1862710768, 3
                )
                // This r() follows the Documents/Trailers row.
                composer.r()

                // Row with odometer and engine hours
                val readingsRowModifier = androidx.compose.foundation.layout.c_2.g(modifier)
                val readingsRowPolicy = q0_2.a(rowArrangement, rowAlignment, composer, 0)
                val readingsKeyHash = java.lang.Long.hashCode(k0.b_2.q(composer))
                val readingsLocals = composer.y()
                val readingsNodeModifier = x0.a_2.d(composer, readingsRowModifier)
                val readingsFactory = X0.j_2.a()
                composer.e0()
                if (composer.C()) {
                    composer.k(readingsFactory)
                } else {
                    composer.o0()
                }
                val readingsHashSetter = B2.a_2.j(composer, readingsRowPolicy, composer, readingsLocals)
                if (composer.C() || composer.O() != readingsKeyHash) {
                    r3.b_2.m(readingsKeyHash, composer, readingsKeyHash, readingsHashSetter)
                }
                k0.b_2.x(readingsNodeModifier, composer, X0.j_2.d())
                val odometerModifier =
                    androidx.compose.foundation.layout.a_2.n(t0.a(modifier), fieldPadding, 0.0f, 2)
                // Wide Odometer edits go to LogFieldUpdater(viewModel, 1) where the stacked layout
                // uses 4.
                val odometer = ((viewModel.logState.value as Log?)?.odometr).toString()
                val odometerHeight = if (isTablet) 78f else 65f
                val odometerScale = if (isTablet) 2.5f else 2.2f
                val odometerMid = if (isTablet) 36f else 30f
                val odometerSmall = if (isTablet) 18f else 15f
                val odometerLabelSize = if (isTablet) O5.e_2.d(composer, -1766958226, 18, composer) else O5.e_2.d(composer, -1766957554, 15, composer)
                val odometerValueSize = if (isTablet) O5.e_2.d(composer, -1766954770, 21, composer) else O5.e_2.d(composer, -1766954098, 18, composer)
                e0.g
                b0_2.s()
                val odometerKeyboard = e0.a()
                AppTextInputs.AppTextInput(
                    odometer, "Odometer", "Enter odometer", LogFieldUpdater(viewModel, 1), null, null,
                    odometerKeyboard, null, null, 7, null, null, null, null, odometerSmall, null, odometerModifier,
                    null, false, odometerHeight, odometerMid, odometerLabelSize, odometerScale, odometerValueSize,
                    null, null, false, false, false, null, false, null, null, composer, 805306800, 0, 0, 0,
                    2131148208, 3
                )
                val engineModifier =
                    androidx.compose.foundation.layout.a_2.n(t0.a(modifier), fieldPadding, 0.0f, 2)
                b0_2.s()
                val engineKeyboard = e0.a()
                // Both layouts read and write the same engineHoursInput holder, so text typed in
                // one layout is still there after switching to the other.
                val engineHours = engineHoursInput.value
                // Allow two more characters once a decimal point is typed
                val engineMaxLength = if (engineHoursInput.value.contains(".")) 7 else 5
                val engineHeight = if (isTablet) 78f else 65f
                val engineScale = if (isTablet) 2.5f else 2.2f
                val engineMid = if (isTablet) 36f else 30f
                val engineSmall = if (isTablet) 18f else 15f
                val engineLabelSize = if (isTablet) O5.e_2.d(composer, -1766903218, 18, composer) else O5.e_2.d(composer, -1766902546, 15, composer)
                val engineValueSize: Long
                if (isTablet) {
                    engineValueSize = O5.e_2.d(composer, -1766899762, 21, composer)
                } else {
                    engineValueSize = O5.e_2.d(composer, -1766899090, 18, composer)
                }
                val engineError = engineHoursFocused.value
                composer.a0(-1766889105)
                val engineChanged = composer.f(engineHoursFocused) or composer.f(engineHoursInput)
                var engineCallback = composer.O()
                if (engineChanged || engineCallback === empty) {
                    // The last argument is 0 here and 1 in the stacked branch; both handlers
                    // receive the same two state holders.
                    engineCallback = EngineInputHandler(engineHoursFocused, engineHoursInput, 0)
                    composer.l0(engineCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onEngineChange = engineCallback as Function1<String, Unit>
                composer.s()
                AppTextInputs.AppTextInput(
                    engineHours, "Engine hours", "Enter engine hours", onEngineChange, null, null, engineKeyboard,
                    null, '.', engineMaxLength, null, null, null, null, engineSmall, null, engineModifier, null,
                    false, engineHeight, engineMid, engineLabelSize, engineScale, engineValueSize, null, null,
                    false, false, engineError, null, false, null, null, composer, 100663728, 0, 0, 0, 1862712496, 3
                )
                // This r() follows the Odometer/Engine hours row.
                composer.r()

                val notesModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.g(modifier), fieldPadding, 0.0f, 2
                )
                // Wide Notes edits go to LogFieldUpdater(viewModel, 2) where the stacked layout
                // uses 5.
                val note = (viewModel.logState.value as Log?)?.note ?: ""
                val notesHeight = if (isTablet) 78f else 65f
                // The Double literals converted with toFloat() give the same 2.5f and 2.2f used by
                // the other fields.
                val notesScale = (if (isTablet) 2.5 else 2.2).toFloat()
                val notesMid = if (isTablet) 36f else 30f
                val notesSmall = if (isTablet) 18f else 15f
                val notesLabelSize = if (isTablet) O5.e_2.d(composer, 570083343, 18, composer) else O5.e_2.d(composer, 570084015, 15, composer)
                val notesValueSize = if (isTablet) O5.e_2.d(composer, 570086671, 21, composer) else O5.e_2.d(composer, 570087343, 18, composer)
                val notesRegex = REGEX_ALPHANUMBERIC
                val notesInvalid = notesError.value
                AppTextInputs.AppTextInput(
                    note, "Notes", "Enter notes", LogFieldUpdater(viewModel, 2), notesModifier, null, null, null,
                    null, 60, null, notesRegex, null, null, notesSmall, null, null, null, false, notesHeight,
                    notesMid, notesLabelSize, notesScale, notesValueSize, null, null, false, false, notesInvalid,
                    null, false, null, null, composer, 805331376, 64, 0, 0, 1862776288, 3
                )

                // The wide Save button passes 4f to a_2.n where the stacked layout passes
                // fieldPadding 6; the 32 and topPadding values are the same.
                val saveModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.a_2.n(modifier, 4f, 0.0f, 2),
                    0.0f, 32f, 0.0f, topPadding, 5
                )
                val saveHeight = if (isTablet) 78f else 65f
                val savePadding = if (isTablet) topPadding else spacing
                val saveGroupKey: Int
                val saveTextSize: Int
                if (isTablet) {
                    saveGroupKey = 570124687
                    saveTextSize = 25
                } else {
                    saveGroupKey = 570125327
                    saveTextSize = 21
                }
                val saveFontSize = O5.e_2.d(composer, saveGroupKey, saveTextSize, composer)
                // Wide Save passes ViewModelAction(viewModel, 3) and 0 as the last validation
                // argument, against 4 and 1 in the stacked layout.
                AppButtons.AppButton(
                    null, "Save", 0L, 0L, 0L, 0L, null, null, ViewModelAction(viewModel, 3),
                    DutyFormValidationAction(
                        viewModel, trailersChecked, endTimeState, documentsChecked, engineHoursInput,
                        engineHoursFocused, notesState, 0
                    ),
                    false, false, false, false, true, 0, saveHeight, saveFontSize, savePadding, saveModifier,
                    composer, 48, 805330944, 48381
                )
                // This r() follows the wide field column, and the s() after it matches the a0 that
                // opened the wide branch.
                composer.r()
                composer.s()
            }
            // This r() follows the inner column opened near the top, after the field layout from
            // either branch.
            composer.r()
            // This a0 is matched by the s() just before the final r(), whether or not the dialog
            // is shown.
            composer.a0(-1618791256)
            // The dialog is emitted only while viewModel.dialogVisible is true; otherwise nothing
            // runs between this a0 and its matching s().
            if (viewModel.dialogVisible.value) {
                composer.a0(-1618788631)
                var dismissCallback = composer.O()
                if (dismissCallback === empty) {
                    // StateInitializer(3) is built as the dismiss callback only when composer.O()
                    // gives the sentinel, and it is then cast to () -> Unit.
                    dismissCallback = StateInitializer(3)
                    composer.l0(dismissCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = dismissCallback as Function0<Unit>
                composer.s()
                // g7.D_2.a receives onDismiss, null and LogEntryComposables.dialogContent.
                g7.D_2.a(onDismiss, null, LogEntryComposables.dialogContent, composer, 390, 2)
            }
            composer.s()
            // This last r() follows the outer box opened at the start of the method.
            composer.r()
        }
    }

    /**
     * Implementing the function type lets an instance be passed wherever a (PaddingValues,
     * Composer, Int) -> Unit is expected; all of the work is done in Content.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        Content(paddingValues, composer, changed)
    }
}
