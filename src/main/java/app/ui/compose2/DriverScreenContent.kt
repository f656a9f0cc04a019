/*
 * Draws one of five Compose bodies, chosen by `$case`: a current duty status card with four timer
 * gauges, the items of a reason dropdown, a reason text field that hosts that dropdown, an output
 * file comment input, or an e-mail input. The two MutableState<Any?> holders carry different value
 * types in each case: a Log? and a DailyTimersResponse? for case 0, and a String and a Boolean for
 * cases 1 and 2. In the last two cases `$remember` holds the text String, and `$enableExtraAlert`
 * is only handed to the input handler. Case 2 builds a second instance with `$case` 1 over the
 * same two states to supply its dropdown content. invoke takes a scope, a Composer and an Int flag
 * word, in that order, and every branch returns Unit.
 */
package app.ui.compose2
import app.state.runtime.*

import app.sidesheet.UiUtils
import app.duty.ActionLambda
import app.duty.DialogDismissAction
import app.duty.EngineInputHandler
import app.eld.timers.TimerProgress
import eld.util.LogUtils
import app.theme.AppTheme
import app.theme.ColorSchemes
import app.ui.theme2.ThemeColors
import app.ui.adversereason.AdverseReasonDialog
import app.ui.adversereason.DropdownItemContent
import app.ui.adversereason.ReasonFieldLambda
import app.ui.adversereason.TextFieldContent
import app.ui.common.SemanticsLambda
import app.ui.components.Components
import app.ui.dimens.Dimens
import app.ui.sendlogs.LazyItemContent
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.extensions.duration
import com.caltafen.domain.extensions.toHHmm
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.Log
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.interaction.MutableInteractionSource

// Several composable lambda bodies share this class; `$case` selects which one runs.
class DriverScreenContent(
    val `$remember`: MutableState<Any?>,
    val `$enableExtraAlert`: MutableState<Any?>,
    val `$case`: Int,
): Function3<Any?, Any?, Any?, Any> {
  /**
   * Casts p1 to the scope type of the selected case, p2 to Composer and p3 to a Number read as an
   * Int. An argument of the wrong type throws ClassCastException before anything is emitted. The
   * unchecked casts of `.value` to the per-case types listed above also throw when a state holds
   * another type.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any {
    val rectangleShape = E0.K_2.a
    // Composer.Empty is compared by identity against the value returned by composer.O(). When they
    // match, a cached lambda or object has not been built yet and must be created.
    val empty = Composer.Empty
    val modifier = Modifier
    val second = `$enableExtraAlert`
    val first = `$remember`
    // Any `$case` outside 0..3, negative values included, falls to the e-mail field branch.
    when (`$case`) {
      0 -> {
        // Current duty status card with the break, shift, drive and cycle timers
        val scope = p1 as I.v_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Adds 4 or 2 only when the low bits under mask 14 are all zero. For example, changed 0
        // becomes 4 if composer.f(scope) is true, or 2 otherwise; any other changed value passes
        // through as it is.
        val dirty = if ((changed and 14) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
        // The body is skipped only when the masked bits equal 18 and composer.D() is true. A first
        // call with changed 0 yields dirty 2 or 4; both give a masked value of 2 or 0, so the card
        // is always drawn.
        if ((dirty and 91) == 18 && composer.D()) {
          composer.U()
        }
        else {
          val maxWidth: Float = Components.toDp(Constraints.g(scope.b), composer)
          // Every size in this card is a fraction of maxWidth. With maxWidth 400, padding is 16,
          // the gap under the title is 28, the icon size is 80 and the gap under the icon is 12.
          val padding: Float = 0.04F * maxWidth
          val colorsLocal = ColorSchemes.LocalAppTheme
          val boxModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.a_2.a(modifier, (composer.j(colorsLocal) as AppTheme).background, rectangleShape), 1.0F), padding)
          val arrangement = I.j_2.a
          val alignment = x0.c_2.v
          val rowPolicy = I.q0_2.a(arrangement, alignment, composer, 0)
          val hash: Int = java.lang.Long.hashCode(composer.T)
          val localMap = composer.l()
          val rowModifier = x0.a_2.d(composer, boxModifier)
          val constructor = X0.j_2.b
          // Each of the five layout nodes in this card repeats the same sequence. First e0(), then
          // k(constructor) when composer.S is true or o0() otherwise, then measure policy, local
          // map, hash and modifier, in that order, through the X0.j_2 setters. The hash setter
          // runs only when S is true or the value from composer.O() differs from the hash.
          composer.e0()
          if (composer.S) {
            composer.k(constructor)
          }
          else {
            composer.o0()
          }
          val setMeasurePolicy = X0.j_2.f
          k0.b_2.x(rowPolicy, composer, setMeasurePolicy)
          val setLocalMap = X0.j_2.e
          k0.b_2.x(localMap, composer, setLocalMap)
          val setHash = X0.j_2.g
          if (composer.S || composer.O() != hash) {
            r3.b_2.m(hash, composer, hash, setHash)
          }
          val setModifier = X0.j_2.d
          k0.b_2.x(rowModifier, composer, setModifier)
          val centerHorizontally = x0.c_2.y
          val centerArrangement = I.j_2.c
          val statusStartModifier = androidx.compose.foundation.layout.a_2.p(modifier, padding, 0.0F, 0.0F, 0.0F, 14)
          val statusModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.layout.c_2.f(statusStartModifier, 0.28F), 1.0F), 0.0F, padding, 1)
          // The status column uses centred arrangement and alignment with flag 54, while the two
          // timer columns below pass the same pair with flag 0.
          val statusPolicy = I.w_2.a(centerArrangement, centerHorizontally, composer, 54)
          val statusHash: Int = java.lang.Long.hashCode(composer.T)
          val statusLocalMap = composer.l()
          val statusNodeModifier = x0.a_2.d(composer, statusModifier)
          composer.e0()
          if (composer.S) {
            composer.k(constructor)
          }
          else {
            composer.o0()
          }
          k0.b_2.x(statusPolicy, composer, setMeasurePolicy)
          k0.b_2.x(statusLocalMap, composer, setLocalMap)
          if (composer.S || composer.O() != statusHash) {
            r3.b_2.m(statusHash, composer, statusHash, setHash)
          }
          k0.b_2.x(statusNodeModifier, composer, setModifier)
          // statusColor starts as the theme text color, which is kept only by the "------"
          // fallback; the other three branches replace it with their own theme color.
          var statusColor: Long = (composer.j(colorsLocal) as AppTheme).text
          val log = first.value as Log?
          val iconRes: Int
          val status: String
          // Order matters here. An on-duty log wins before the sleep and off-duty checks. A null
          // log, or a log that matches none of the three, falls to the placeholder with its own
          // icon.
          if (log != null && LogUtils.isOnDutyLog(log)) {
            // Every branch opens an a0 group with its own key and closes it with p(false) at once,
            // so the groups stay balanced whichever branch runs.
            composer.a0(-1559110550)
            statusColor = (composer.j(colorsLocal) as AppTheme).onDuty
            composer.p(false)
            iconRes = 2131231082
            status = "On Duty"
          }
          else {
            val sleepLog = first.value as Log?
            if (sleepLog != null &&
              sleepLog.eventType == LogParameterEnum.SLEEPING.eventType &&
              sleepLog.eventCode == LogParameterEnum.SLEEPING.eventCode) {
              composer.a0(-1558897301)
              statusColor = (composer.j(colorsLocal) as AppTheme).sleep
              composer.p(false)
              iconRes = 2131231097
              status = "Sleep"
            }
            else {
              val offDutyLog = first.value as Log?
              if (offDutyLog != null &&
                offDutyLog.eventType == LogParameterEnum.OFF_DUTY.eventType &&
                offDutyLog.eventCode == LogParameterEnum.OFF_DUTY.eventCode) {
                composer.a0(-1558682905)
                statusColor = (composer.j(colorsLocal) as AppTheme).offDuty
                composer.p(false)
                iconRes = 2131231080
                status = "Off Duty"
              }
              else {
                composer.a0(-1558515691)
                composer.p(false)
                iconRes = 2131230984
                status = "------"
              }
            }
          }
          Components.styledText("Current status", null, 0L, null, null, 0L, 0L, 0L, null, null,
            g1.b_2.b(g7.c_2.b(2131296256, null, 14)), 0L, null, null, 0, false, 1, 0, null, null,
            0.0F, composer, 6, 1572864, 0, 2030590)
          I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(modifier, 0.07F * maxWidth))
          // The icon resource chosen by the branches above is turned into a painter; colorFilter
          // then tints it with the same statusColor used for the status text.
          val painter = app.ui.support.H_2.P(iconRes, composer, 0)
          val colorFilter = E0.n_2(statusColor, 5)
          UiUtils.image(painter, "", androidx.compose.foundation.layout.c_2.n(modifier, 0.2F * maxWidth), null, null,
            0.0F, colorFilter, composer, 56, 56)
          I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(modifier, maxWidth * 0.03F))
          val bold = m1.y_2.q
          val statusFont = g1.b_2.b(g7.c_2.b(2131296259, null, 14))
          Components.styledText(status, androidx.compose.foundation.layout.c_2.f(modifier, 0.9F), statusColor, null, null,
            0L, 0L, 0L, null, bold, statusFont, 0L, null, null, 0, false, 1, 0, null, null, 0.0F, composer,
            805306416, 1572864, 0, 2030072)
          val currentLog = first.value as Log?
          UiUtils.durationText(currentLog?.duration() ?: 0, 48, composer,
            androidx.compose.foundation.layout.c_2.f(modifier, 0.6F))
          // This is the first of five p(true) calls, along with those at 237 and the three at the
          // end. Their count matches the five e0() node openings, closed in reverse nesting order,
          // so adding or removing a node means changing both.
          composer.p(true)
          // A spacer with rowWeight sits between the status column and the timer block and takes
          // up the remaining width of the row.
          I.c_2.d(composer, LayoutNodes.rowWeight(modifier))
          val timersModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.b(modifier,
            1.0F))
          val timersPolicy = I.q0_2.a(arrangement, alignment, composer, 0)
          val timersHash: Int = java.lang.Long.hashCode(composer.T)
          val timersLocalMap = composer.l()
          val timersNodeModifier = x0.a_2.d(composer, timersModifier)
          composer.e0()
          if (composer.S) {
            composer.k(constructor)
          }
          else {
            composer.o0()
          }
          k0.b_2.x(timersPolicy, composer, setMeasurePolicy)
          k0.b_2.x(timersLocalMap, composer, setLocalMap)
          if (composer.S || composer.O() != timersHash) {
            r3.b_2.m(timersHash, composer, timersHash, setHash)
          }
          k0.b_2.x(timersNodeModifier, composer, setModifier)
          val leftModifier = LayoutNodes.rowWeight(modifier)
          val leftPolicy = I.w_2.a(centerArrangement, centerHorizontally, composer, 0)
          val leftHash: Int = java.lang.Long.hashCode(composer.T)
          val leftLocalMap = composer.l()
          val leftNodeModifier = x0.a_2.d(composer, leftModifier)
          composer.e0()
          if (composer.S) {
            composer.k(constructor)
          }
          else {
            composer.o0()
          }
          k0.b_2.x(leftPolicy, composer, setMeasurePolicy)
          k0.b_2.x(leftLocalMap, composer, setLocalMap)
          if (composer.S || composer.O() != leftHash) {
            r3.b_2.m(leftHash, composer, leftHash, setHash)
          }
          k0.b_2.x(leftNodeModifier, composer, setModifier)
          val breakModifier = LayoutNodes.weight(modifier)
          val breakColor: Long = ThemeColors.breakColor
          // The hours are parsed from the timeBreak string with toFloatOrNull. A null response,
          // null timers, null field or unparsable text each give 0.0F, which toHHmm then formats.
          val breakHours: Float = (
            second.value as DailyTimersResponse?
          )?.timers?.timeBreak?.toFloatOrNull() ?: 0.0F
          val breakText: String = breakHours.toHHmm()
          val breakProgress: Float = TimerProgress.breakProgress(second.value as DailyTimersResponse?)
          // The limit argument is read from the same timeBreak field as the displayed hours;
          // Shift, Drive and Cycle follow the same pattern with their own fields.
          val breakLimit: Float = (
            second.value as DailyTimersResponse?
          )?.timers?.timeBreak?.toFloatOrNull() ?: 0.0F
          // Break and Cycle pass 0.0F for the ssb value and 32 as the last argument. Shift and
          // Drive pass their ssbTimers progress and 0. All four gauges share flag 25008.
          UiUtils.timerGauge(breakModifier, breakColor, "Break", breakText, null, 0.0F, breakProgress,
            breakLimit, composer, 25008, 32)
          val shiftModifier = LayoutNodes.weight(modifier)
          val shiftColor: Long = ThemeColors.shiftColor
          val shiftHours: Float = (
            second.value as DailyTimersResponse?
          )?.timers?.shift?.toFloatOrNull() ?: 0.0F
          val shiftText: String = shiftHours.toHHmm()
          val shiftProgress: Float = TimerProgress.shiftProgress(second.value as DailyTimersResponse?)
          // ssbTimers is null whenever the response is null, and that null is passed straight to
          // TimerProgress.shiftSsbProgress.
          val shiftSsb: Float = TimerProgress.shiftSsbProgress((
            second.value as DailyTimersResponse?
          )?.ssbTimers)
          val shiftLimit: Float = (
            second.value as DailyTimersResponse?
          )?.timers?.shift?.toFloatOrNull() ?: 0.0F
          UiUtils.timerGauge(shiftModifier, shiftColor, "Shift", shiftText, null, shiftSsb,
            shiftProgress, shiftLimit, composer, 25008, 0)
          // Closes the left column holding Break and Shift before the right column for Drive and
          // Cycle is opened.
          composer.p(true)
          val rightModifier = LayoutNodes.rowWeight(modifier)
          val rightPolicy = I.w_2.a(centerArrangement, centerHorizontally, composer, 0)
          val rightHash: Int = java.lang.Long.hashCode(composer.T)
          val rightLocalMap = composer.l()
          val rightNodeModifier = x0.a_2.d(composer, rightModifier)
          composer.e0()
          if (composer.S) {
            composer.k(constructor)
          }
          else {
            composer.o0()
          }
          k0.b_2.x(rightPolicy, composer, setMeasurePolicy)
          k0.b_2.x(rightLocalMap, composer, setLocalMap)
          if (composer.S || composer.O() != rightHash) {
            r3.b_2.m(rightHash, composer, rightHash, setHash)
          }
          k0.b_2.x(rightNodeModifier, composer, setModifier)
          val driveModifier = LayoutNodes.weight(modifier)
          val driveColor: Long = ThemeColors.driveColor
          val driveHours: Float = (
            second.value as DailyTimersResponse?
          )?.timers?.driving?.toFloatOrNull() ?: 0.0F
          val driveText: String = driveHours.toHHmm()
          val driveProgress: Float = TimerProgress.driveProgress(second.value as DailyTimersResponse?)
          val driveSsb: Float = TimerProgress.driveSsbProgress((
            second.value as DailyTimersResponse?
          )?.ssbTimers)
          val driveLimit: Float = (
            second.value as DailyTimersResponse?
          )?.timers?.driving?.toFloatOrNull() ?: 0.0F
          UiUtils.timerGauge(driveModifier, driveColor, "Drive", driveText, null, driveSsb, driveProgress,
            driveLimit, composer, 25008, 0)
          val cycleModifier = LayoutNodes.weight(modifier)
          val cycleColor: Long = ThemeColors.cycleColor
          val cycleHours: Float = (
            second.value as DailyTimersResponse?
          )?.timers?.cycle?.toFloatOrNull() ?: 0.0F
          val cycleText: String = cycleHours.toHHmm()
          val cycleProgress: Float = TimerProgress.cycleProgress(second.value as DailyTimersResponse?)
          val cycleLimit: Float = (
            second.value as DailyTimersResponse?
          )?.timers?.cycle?.toFloatOrNull() ?: 0.0F
          UiUtils.timerGauge(cycleModifier, cycleColor, "Cycle", cycleText, null, 0.0F, cycleProgress,
            cycleLimit, composer, 25008, 32)
          // These three calls close the right column, the timer row and the outer card row, in
          // that order.
          composer.p(true)
          composer.p(true)
          composer.p(true)
        }
        return Unit
      }
      1 -> {
        // Items of the reason dropdown menu
        val scope = p1 as I.z_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Here the skip test uses mask 81 and value 16 on the raw flags, without first folding in
        // a scope check as cases 0 and 2 do.
        if ((changed and 81) == 16 && composer.D()) {
          composer.U()
        }
        else {
          // The reasons collection is cast to List<String> on each pass. An empty list emits no
          // items. Each reason's values are built inside keyed a0 groups, so cached lambdas are
          // looked up per item position.
          for (reason in AdverseReasonDialog.reasons as List<String>) {
            composer.a0(-125738692)
            val reasonChanged: Boolean = composer.f(reason)
            var onClick: Any? = composer.O()
            // The click handler is rebuilt when composer.f(reason) reports a change or the slot
            // still holds Composer.Empty, and the new one is handed to composer.l0. Otherwise the
            // value from composer.O() is reused. The handler captures the reason together with
            // both states.
            if (reasonChanged || onClick === empty) {
              onClick = ActionLambda(reason, first as Any?, second as Any?, 7)
              composer.l0(onClick)
            }
            val onClickAction = onClick as () -> Unit
            composer.p(false)
            composer.a0(-125732836)
            val reasonChangedAgain: Boolean = composer.f(reason)
            var semantics: Any? = composer.O()
            // The semantics lambda follows the same rebuild rule but captures only the reason.
            if (reasonChangedAgain || semantics === empty) {
              semantics = SemanticsLambda(reason, 11)
              composer.l0(semantics)
            }
            val semanticsAction = semantics as (Any?) -> Unit
            composer.p(false)
            // Each item receives the click action, a modifier built with the semantics lambda, and
            // DropdownItemContent for the reason as its content, with flag 196608.
            c0.s_2.a(onClickAction, f1.m.a(modifier, false, semanticsAction), false, null, null,
              s0.c_2.e(-1361887889, DropdownItemContent(reason, 0), composer), composer, 196608)
          }
        }
        return Unit
      }
      2 -> {
        // Read-only reason field with its dropdown menu
        val boxScope = p1 as c0.o0_2
        val composer = p2 as Composer
        var changed: Int = (p3 as Number).toInt()
        // Folds in the scope check the same way case 0 does. The resulting bits are also shifted
        // and forwarded to the dropdown call at the end of this branch.
        if ((changed and 14) == 0) {
          changed = changed or if (composer.f(boxScope)) 4 else 2
        }
        if ((changed and 91) == 18 && composer.D()) {
          composer.U()
        }
        else {
          composer.a0(979381834)
          val remembered: Any? = composer.O()
          // A new interaction source is created only when composer.O() returns the Empty sentinel;
          // otherwise the stored one is reused. It is then shared with TextFieldContent.
          val interactionSource = (if (remembered === empty) B2.a_2.g(composer) else remembered) as MutableInteractionSource
          composer.p(false)
          val transparent: Long = E0.u_2.g
          // Every color slot passed here except the first is transparent; the first is 0L.
          val colors = h0.o1_2.d(0L, transparent, transparent, transparent, transparent, composer, 2147452927)
          val shape = P.e_2.b(12)
          // The field text is the selected reason held in `$remember`. A null or non-String value
          // there makes this cast throw.
          val selected = first.value as String
          // The font size is the scaled dp for 18, passed again through Dimens.scaledSp.
          val fontSize: Long = Dimens.scaledSp(Dimens.scaledDp(18, composer), composer)
          val colorsLocal = ColorSchemes.LocalAppTheme
          val textColor: Long = (composer.j(colorsLocal) as AppTheme).text
          val textStyle = app.codec.O_2(textColor, fontSize, null, null, null, null, 0L, 0, 0L, 16777212)
          val fieldModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifier,
            1.0F), Dimens.scaledDp(52, composer))
          val shadowElevation: Float = 2f
          // The field gets a shadow of elevation 2 with 0.1 alpha, the theme background in
          // `shape`, and a border of width 1 at 0.4 alpha. Both the shadow and the border use a
          // shape built from Dimens.scaledDp(12).
          val styledModifier = Dimens.border(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.p(
            UiUtils.shadow(fieldModifier, shadowElevation, P.e_2.b(Dimens.scaledDp(12, composer)), 0L,
              E0.u_2.b(0.1F, E0.u_2.b), 12), 0.0F, 0.0F, 0.0F, shadowElevation, 7),
            (composer.j(colorsLocal) as AppTheme).background, shape), 1, E0.u_2.b(0.4F, E0.K_2.d(4287205532L)),
            P.e_2.b(Dimens.scaledDp(12, composer)))
          composer.a0(979403397)
          var onValueChange: Any? = composer.O()
          // This value-change lambda is created only when the slot is empty and has no key, so
          // later compositions keep the first instance.
          if (onValueChange === empty) {
            onValueChange = ReasonFieldLambda(0)
            composer.l0(onValueChange)
          }
          val onValueChangeAction = onValueChange as (String) -> Unit
          composer.p(false)
          // TextFieldContent receives the interaction source, the colors, the `$remember` state
          // and the shape, so its content reads the same selected value as the field.
          Q.l.a(selected, onValueChangeAction, styledModifier, false, true, textStyle, null, null, false, 0, 0, null,
            null, null, null, s0.c_2.e(-516941138, TextFieldContent(interactionSource, colors, first, shape), composer),
            composer, 24624, 196608, 32712)
          // `$enableExtraAlert` must hold a non-null Boolean here; it is passed as the expanded
          // flag of the dropdown.
          val expanded: Boolean = second.value as Boolean
          composer.a0(979533691)
          var onDismiss: Any? = composer.O()
          // The dismiss action is also cached without a key. It keeps the `second` it was first
          // built with, even if a later instance carries another state.
          if (onDismiss === empty) {
            onDismiss = DialogDismissAction(second, 15)
            composer.l0(onDismiss)
          }
          val onDismissAction = onDismiss as () -> Unit
          composer.p(false)
          // Flags are 0x6030 plus bits 15 to 18 of the shifted changed value. For example, changed
          // 4 gives 0x20000 after shifting and masking, so 0x26030 is passed.
          boxScope.a(expanded, onDismissAction, androidx.compose.foundation.a_2.a(modifier,
            (composer.j(colorsLocal) as AppTheme).background, rectangleShape), null,
            s0.c_2.e(1866266370, DriverScreenContent(first, second, 1), composer), composer,
            0x6030 or ((changed shl 15) and 0x70000))
        }
        return Unit
      }
      3 -> {
        // Output file comment field
        val itemScope = p1 as K.c_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 81) == 16 && composer.D()) {
          composer.U()
        }
        else {
          val comment = first.value as String
          // The pattern accepts only strings of one or more ASCII letters, digits or spaces; it
          // rejects punctuation, accented letters and line breaks.
          val allowedCharacters = Regex("^[A-Za-z0-9 ]+$")
          val spacing: Float = 16f
          // The content padding is 16 on all four sides; the field and the text area each get
          // their own padding call.
          val contentPadding = I.m0_2(spacing, spacing, spacing, spacing)
          val fieldModifier = androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0F, 2)
          val textModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.h(modifier,
            Dimens.scaledDp(120, composer)), 12f, 0.0F, 2)
          composer.a0(-2045421643)
          // Uses `or` rather than `||`, so composer.f is called for both states every time, even
          // when the first already reports a change.
          val statesChanged: Boolean = composer.f(first) or composer.f(second)
          var onCommentChange: Any? = composer.O()
          if (statesChanged || onCommentChange === empty) {
            // The handler captures both states with tag 3; the e-mail branch uses the same class
            // with tag 5.
            onCommentChange = EngineInputHandler(first, second, 3)
            composer.l0(onCommentChange)
          }
          val onCommentChangeAction = onCommentChange as (String) -> Unit
          composer.p(false)
          // The field gets a label, a placeholder, the 120-dp-scaled text area, 60 as a further
          // argument and the regex above; all other parameters stay at their null, zero or false
          // values.
          Components.inputField(comment, "Output file comment", "Write output file comment here...",
            onCommentChangeAction, fieldModifier, textModifier, null, null, null, 60, null, allowedCharacters, null,
            null, 0.0F, null, null, null, false, 0.0F, 0.0F, 0L, 0.0F, 0L, null, null, false, false, false,
            contentPadding, false, null, null, composer, 805331376, 64, 0, 6, 536868288, 3)
        }
        return Unit
      }
      else -> {
        // E-mail address field
        val itemScope = p1 as K.c_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 81) == 16 && composer.D()) {
          composer.U()
        }
        else {
          composer.a0(-329393200)
          // A spacer is added only when UserPref.bigVersion holds true. Its group is closed by
          // p(false) either way, so the group stays balanced.
          if (UserPref.bigVersion.value as Boolean) {
            I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(modifier, 10f))
          }
          composer.p(false)
          val email = first.value as String
          composer.a0(-329362173)
          // Same rebuild rule as the comment field: both states are checked without short-circuit,
          // and the handler is rebuilt on any change or an empty slot.
          val statesChanged: Boolean = composer.f(first) or composer.f(second)
          var onEmailChange: Any? = composer.O()
          if (statesChanged || onEmailChange === empty) {
            onEmailChange = EngineInputHandler(first, second, 5)
            composer.l0(onEmailChange)
          }
          val onEmailChangeAction = onEmailChange as (String) -> Unit
          composer.p(false)
          // Unlike the comment field, this one passes LazyItemContent.emailFieldOption and no
          // allowed-character pattern, and its modifiers are left null.
          Components.inputField(email, "Email address", "name@mail.com", onEmailChangeAction, null, null, null, null,
            null, null, null, null, null, LazyItemContent.emailFieldOption, 0.0F, null, null, null, false, 0.0F, 0.0F,
            0L, 0.0F, 0L, null, null, false, false, false, null, false, null, null, composer, 432, 3072, 0, 0,
            2147475440, 3)
        }
        return Unit
      }
    }
  }

}
