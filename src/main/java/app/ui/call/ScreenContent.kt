/*
 * Implements a two-argument function whose body is picked by the branch field, so one class serves
 * many screen pieces. Branches 0 to 2 return a text read from captured. Every other branch,
 * including the fallback, takes a Composer in p1 and an Int of flags in p2, then either draws or
 * calls U on the composer, and returns Unit. captured is cast to a different type in each branch,
 * so the constructor value must match the type that branch expects or the cast throws
 * ClassCastException. No state is shared beyond captured and the observable values read through
 * it.
 */
package app.ui.call
import app.state.runtime.*

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import app.call.CallManager
import app.call.CallState
import app.chat.ui.RegenAction
import app.chat.ui.RegenViewModel
import app.belrovan.ImageDataHolder
import app.lanleria.DvirAction
import app.lanleria.StateInitializer
import app.theme.AppColors
import app.theme.ColorSchemes
import app.ui.actions.ScreenAction
import app.ui.adversereason.FeedbackScreenModel
import app.ui.common.CommonLambdas
import app.ui.dialog.DialogAction
import app.ui.helpers.BorderHelper
import app.ui.helpers.UiUtils
import app.ui.icons.CompositeIconData
import app.ui.reports.ReportsViewModel
import app.ui.helpers.ComposeViewUtils
import com.caltafen.core.prefs.CallPref
import com.caltafen.domain.model.Answer
import com.caltafen.domain.model.Question
import com.caltafen.domain.model.Report
import com.dralator.app.ui.login.LoginActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource

// Composable body shared by several screens; [branch] selects which one runs.
class ScreenContent(
    @JvmField val captured: Any?,
    @JvmField val branch: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any branch value outside 0 to 13 falls to the else case, which draws the report file
        // viewer, so a wrong index shows that viewer rather than failing.
        when (branch) {
            // Returns the CompositeIconData label. The a0 call is matched by p(false) before the
            // return, and every branch in this class keeps its a0 and p(false) calls paired the
            // same way.
            0 -> { val i = p1 as Composer
        i.a0(666084174)
        val cap = this.captured as CompositeIconData
        val int = cap.label
        i.p(false)
        return int }

            1 -> { val i = p1 as Composer
        i.a0(950061013)
        val t = this.captured as TextClassification
        // String.valueOf turns a null label into the text "null" instead of throwing.
        val text = (java.lang.String.valueOf((t.getLabel())))
        i.p(false)
        return text }

            2 -> { val i = p1 as Composer
        i.a0(-1376593684)
        val r = this.captured as RemoteAction
        val charSequence = (r.getTitle())
        val text = charSequence.toString()
        i.p(false)
        return text }

            3 -> { val c = p1 as Composer
        val flags = (p2 as Number).toInt()
        // This gate is shared by most branches. With flags 3, 3 and 11 gives 3, which is not 2, so
        // the body draws. With flags 2 the result is 2, so drawing depends on c.D() being false,
        // and otherwise c.U() runs.
        if (((flags and 11) != 2) || !(c.D())) {
            val alignment = x0.c_2.q
            val modifier = Modifier
            val measurePolicy = I.p_2.d(alignment, false)
            val compositeKey = c.T.hashCode()
            val localMap = c.l()
            val materialized = x0.a_2.d(c, modifier)
            val constructor = X0.j_2.b
            // Emit the layout node, reusing it when not inserting
            c.e0()
            if (c.S) {
                c.k(constructor)
            } else {
                c.o0()
            }
            val setMeasurePolicy = X0.j_2.f
            k0.b_2.x(measurePolicy, c, setMeasurePolicy)
            val setLocalMap = X0.j_2.e
            k0.b_2.x(localMap, c, setLocalMap)
            val setCompositeKey = X0.j_2.g
            // The key is written through r3.b_2.m only when c.S is set or c.O() differs from the
            // hash taken from c.T before the node was opened.
            if (c.S || c.O() != compositeKey) {
                r3.b_2.m(compositeKey, c, compositeKey, setCompositeKey)
            }
            val setModifier = X0.j_2.d
            k0.b_2.x(materialized, c, setModifier)
            // captured is cast to CallManager only after the outer node has been opened, so a
            // wrong captured type throws partway through this layout.
            val callManager = this.captured as CallManager
            // state is read once here, but callState.getValue() is read again in the condition
            // below and in every later check, so each test sees the value current at that call.
            val state = callManager.callState.getValue()
            val callState = callManager.callState
            // Chooses the id passed to H_2.P. With Incoming, both tests are true, so 2131230862 is
            // used. With Connecting, the second test fails, giving 2131231088. With InCall, the
            // first test fails, also giving 2131231088. The size comes from scaledDp(250) and
            // scaledDp(300), with 0.1F passed through BorderHelper.alpha.
            u7.a_2.e(app.ui.support.H_2.P(if (state !== CallState.InCall && callState.getValue() !== CallState.Connecting) 2131230862 else 2131231088, c, 0), "",
                androidx.compose.foundation.layout.a_2.j(e5.b_2.i(BorderHelper.alpha(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.h(modifier,
                    UiUtils.scaledDp(250, c)), UiUtils.scaledDp(300, c)), 0.1F), 15f), 0f, -100f), null, null, 0.0F, null,
                c, 56, 120)
            // The inner column starts from the bare Modifier with 30f, not from the modifier chain
            // built above, so it takes none of that sizing.
            val modifier3 = androidx.compose.foundation.layout.a_2.l(modifier, 30f)
            val centerHorizontally = x0.c_2.z
            val columnPolicy = I.w_2.a(I.j_2.e, centerHorizontally, c, 54)
            val columnKey = c.T.hashCode()
            val columnLocalMap = c.l()
            val columnMaterialized = x0.a_2.d(c, modifier3)
            // The second node reuses the constructor and setters from the outer box. Both nodes
            // are closed by the two p(true) calls at the end of this branch.
            c.e0()
            if (c.S) {
                c.k(constructor)
            } else {
                c.o0()
            }
            k0.b_2.x(columnPolicy, c, setMeasurePolicy)
            k0.b_2.x(columnLocalMap, c, setLocalMap)
            if (c.S || c.O() != columnKey) {
                r3.b_2.m(columnKey, c, columnKey, setCompositeKey)
            }
            k0.b_2.x(columnMaterialized, c, setModifier)
            // The same 12f serves as both spacers around the status elements and as the padding of
            // the InCall and Connecting element.
            val spacing = 12f
            I.c_2.d(c, androidx.compose.foundation.layout.c_2.h(modifier, spacing))
            c.a0(-1635714771)
            // Only Incoming draws the element sized with scaledDp(64). The a0 and p(false) around
            // this check run on every pass, whether or not the state matches.
            if (callState.getValue() === CallState.Incoming) {
                u7.a_2.e(app.ui.support.H_2.P(2131230862, c, 0), "",
                    androidx.compose.foundation.layout.c_2.n(modifier, UiUtils.scaledDp(64, c)), null, null, 0.0F,
                    null, c, 56, 120)
            }
            c.p(false)
            c.a0(-1635700820)
            // InCall and Connecting share the element sized with scaledDp(80). It sits on a
            // 0.1F-alpha form of the same colour value named white below, shaped by P.e_2.a and
            // padded by 12f.
            if (callState.getValue() === CallState.InCall || callState.getValue() === CallState.Connecting) {
                u7.a_2.e(app.ui.support.H_2.P(2131231088, c, 0), "",
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.n(modifier,
                        UiUtils.scaledDp(80, c)), E0.u_2.b(0.1F, E0.u_2.d), P.e_2.a), spacing), null, null, 0.0F, null,
                    c, 56, 120)
            }
            c.p(false)
            I.c_2.d(c, androidx.compose.foundation.layout.c_2.h(modifier, spacing))
            // The caller name comes from CallPref on each pass, not from CallManager, and is drawn
            // for every call state.
            val callerName = CallPref.callerName
            val white = E0.u_2.d
            val topPadding = 6f
            app.belrovan.I1_2.b(callerName, androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), white,
                UiUtils.dpToSp(UiUtils.scaledDp(22, c), c), null, m1.y_2.q,
                g1.b_2.b(g7.c_2.b(2131296259, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null,
                null, c, 197040, 0, 130960)
            c.a0(-1635651812)
            // The three status lines below exclude each other. Connecting shows "Connecting..",
            // Incoming shows "is calling you" and InCall shows the duration. A state that is none
            // of these shows only the name.
            if (callState.getValue() === CallState.Connecting) {
                val fontSize = UiUtils.dpToSp(UiUtils.scaledDp(16, c), c)
                val color = E0.u_2.b(0.6F, white)
                app.belrovan.I1_2.b("Connecting..",
                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), color, fontSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 438, 0, 131056)
            }
            c.p(false)
            c.a0(-1635634812)
            if (callState.getValue() === CallState.Incoming) {
                val fontSize = UiUtils.dpToSp(UiUtils.scaledDp(16, c), c)
                val color = E0.u_2.b(0.6F, white)
                app.belrovan.I1_2.b("is calling you",
                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), color, fontSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 438, 0, 131056)
            }
            c.p(false)
            c.a0(-1635617956)
            // Builds a two-style text: the label at 0.6F alpha, then the duration in the full
            // colour, both sized from scaledDp(16) through dpToSp.
            if (callState.getValue() === CallState.InCall) {
                c.a0(-1635614905)
                val builder = i1.d_2()
                val labelSize = UiUtils.dpToSp(UiUtils.scaledDp(16, c), c)
                val labelColor = E0.u_2.b(0.6F, white)
                val labelStyle = builder.d(app.codec.F(labelColor, labelSize, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65532))
                // The try/finally makes each builder.c call follow its builder.d call even when b
                // throws, so the two styled runs stay separate.
                try {
                    builder.b("On Call - ")
                } finally {
                    builder.c(labelStyle)
                }
                val durationSize = UiUtils.dpToSp(UiUtils.scaledDp(16, c), c)
                val durationStyle = builder.d(app.codec.F(white, durationSize, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65532))
                try {
                    // callDuration must hold a String. Any other value throws ClassCastException
                    // inside the try, and the finally still runs.
                    builder.b(callManager.callDuration.getValue() as String)
                } finally {
                    builder.c(durationStyle)
                }
                val text = builder.e()
                // This p(false) closes the a0 opened inside the InCall check before the text is
                // drawn, so the I1_2.c call sits outside that inner group.
                c.p(false)
                app.belrovan.I1_2.c(text, androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, c, 48, 0,
                    262140)
            }
            c.p(false)
            // The two p(true) calls close the inner column and then the outer box, in reverse
            // order of their e0 calls.
            c.p(true)
            c.p(true)
        } else {
            c.U()
        }
            return Unit }

            4 -> { val c = p1 as Composer
        val flags = (p2 as Number).toInt()
        if (((flags and 11) != 2) || !(c.D())) {
            val modifier = Modifier
            val content = CommonLambdas.iconContent
            // captured is used directly as the click lambda, so a value that is not a () -> Unit
            // fails at this cast.
            c0.u0_2.a(this.captured as () -> Unit, modifier, false, null, content, c, 24624, 12)
        } else {
            c.U()
        }
            return Unit }

            5 -> { val c = p1 as Composer
        val flags = (p2 as Number).toInt()
        if (((flags and 11) != 2) || !(c.D())) {
            val centerHorizontally = x0.c_2.z
            val modifier = Modifier
            val top = I.j_2.c
            val measurePolicy = I.w_2.a(top, centerHorizontally, c, 48)
            val compositeKey = c.T.hashCode()
            val localMap = c.l()
            val materialized = x0.a_2.d(c, modifier)
            val constructor = X0.j_2.b
            c.e0()
            if (c.S) {
                c.k(constructor)
            } else {
                c.o0()
            }
            val setMeasurePolicy = X0.j_2.f
            k0.b_2.x(measurePolicy, c, setMeasurePolicy)
            val setLocalMap = X0.j_2.e
            k0.b_2.x(localMap, c, setLocalMap)
            val setCompositeKey = X0.j_2.g
            if (c.S || c.O() != compositeKey) {
                r3.b_2.m(compositeKey, c, compositeKey, setCompositeKey)
            }
            val setModifier = X0.j_2.d
            k0.b_2.x(materialized, c, setModifier)
            // Spacers of 40f above the title, 24f between the title and the questions, and 30f
            // after the list frame this form.
            I.c_2.d(c, androidx.compose.foundation.layout.c_2.h(modifier, 40f))
            // The title colour is the textColor of the AppColors read through
            // ColorSchemes.LocalColors, so it follows the current colour scheme.
            h0.w2_2.b("Rate the Call", null, (c.j(ColorSchemes.LocalColors) as AppColors).textColor, UiUtils.dpToSp(UiUtils.scaledDp(22, c), c), null,
                m1.y_2.y, g1.b_2.b(g7.c_2.b(2131296259, null, 14)), 0L, null, null, 0L, 0, false, 0, 0,
                null, null, c, 1572870, 0, 261930)
            I.c_2.d(c, androidx.compose.foundation.layout.c_2.h(modifier, 24f))
            val columnModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F)
            val columnPolicy = I.w_2.a(top, x0.c_2.y, c, 0)
            val columnKey = c.T.hashCode()
            val columnLocalMap = c.l()
            val columnMaterialized = x0.a_2.d(c, columnModifier)
            c.e0()
            if (c.S) {
                c.k(constructor)
            } else {
                c.o0()
            }
            k0.b_2.x(columnPolicy, c, setMeasurePolicy)
            k0.b_2.x(columnLocalMap, c, setLocalMap)
            if (c.S || c.O() != columnKey) {
                r3.b_2.m(columnKey, c, columnKey, setCompositeKey)
            }
            k0.b_2.x(columnMaterialized, c, setModifier)
            c.a0(-1431843060)
            // captured is a ScreenContentHolder. Its questions value is read once for the loop and
            // again inside each case, so each comparison uses the list as it is at that moment.
            val cap = this.captured as ScreenContentHolder
            val questions = cap.questions
            val iterator = (questions.getValue() as Iterable<Question>).iterator()
            // Each question is drawn according to its answerType string. Types not listed fall to
            // else, which opens and closes an empty group and draws nothing. Each case uses its
            // own a0 key.
            while (iterator.hasNext()) {
                val question = iterator.next()
                val answerType = question.answerType
                when (answerType) {
                    "textarea" -> {
                        c.a0(-1104464957)
                        android.support.v4.media.session.a_2.q(question,
                            g7.q_2.f0(questions.getValue() as List<Question>) != question, c, 8)
                        c.p(false)
                    }

                    "rating" -> {
                        c.a0(-1104458295)
                        // Unlike the other cases, the rating case passes false instead of the list
                        // comparison and also hands the holder cap to the renderer.
                        android.support.v4.media.session.a_2.p(question, false, cap, c, 568)
                        c.p(false)
                    }

                    "input" -> {
                        c.a0(-1104471836)
                        android.support.v4.media.session.a_2.r(question,
                            g7.q_2.f0(questions.getValue() as List<Question>) != question, c, 8)
                        c.p(false)
                    }

                    "radio" -> {
                        c.a0(-1104506938)
                        android.support.v4.media.session.a_2.o(question,
                            g7.q_2.f0(questions.getValue() as List<Question>) != question, c, 8)
                        c.p(false)
                    }

                    "checkbox" -> {
                        c.a0(120259202)
                        // The checkbox case tests the element returned by g7.q_2.Z, not the
                        // current question. It draws only when that element exists, its
                        // selectedRadioAnswer holds a non-null value, and that value differs from
                        // g7.q_2.g0 of its answers. Otherwise the checkbox question draws nothing.
                        val first = g7.q_2.Z(questions.getValue() as List<Question>) as Question?
                        val obj = first?.selectedRadioAnswer?.getValue() as Answer?
                        if (first != null && obj != null && first.selectedRadioAnswer?.getValue() != g7.q_2.g0(first.answers)) {
                            // The text style for the checkbox is built from scaledDp(15) as sp,
                            // weight 600, g7.c_2.b of 2131296258 (the title uses 2131296259) and
                            // the theme text colour.
                            val fontSize = UiUtils.dpToSp(UiUtils.scaledDp(15, c), c)
                            val subFont = g1.b_2.b(g7.c_2.b(2131296258, null, 14))
                            val weight = m1.y_2(600)
                            val colorsTheme = (c.j(ColorSchemes.LocalColors) as AppColors).textColor
                            android.support.v4.media.session.a_2.d(question,
                                app.codec.O_2(colorsTheme, fontSize, weight, null, subFont, null, 0L, 0, 0L, 16777176),
                                g7.q_2.f0(questions.getValue() as List<Question>) != question,
                                c, 8, 0)
                        }
                        c.p(false)
                    }

                    else -> {
                        c.a0(121664649)
                        c.p(false)
                    }
                }
            }
            // This closes the a0 opened before the loop. The first p(true) then closes the inner
            // column, the 30f spacer is placed after it, and the second p(true) closes the outer
            // column.
            c.p(false)
            c.p(true)
            I.c_2.d(c, androidx.compose.foundation.layout.c_2.h(modifier, 30f))
            c.p(true)
        } else {
            c.U()
        }
            return Unit }

            6 -> { val c = p1 as Composer
        val flags = (p2 as Number).toInt()
        if (((flags and 11) != 2) || !(c.D())) {
            // The label is looked up through P0.c_2.R from 2131886777. The action wraps captured,
            // which must be an ImageDataHolder, together with 3.
            val label = P0.c_2.R(2131886777, c)
            BorderHelper.TopBar(label, 0L, null, ScreenAction(this.captured as ImageDataHolder, 3), c, 0, 6)
        } else {
            c.U()
        }
            return Unit }

            7 -> { val i = p1 as Composer
        val i2 = (p2 as Number).toInt()
        if (((i2 and 11) != 2) || !(i.D())) {
            val label = "DPF Regeneration"
            // This bar uses a fixed title text instead of a lookup, and captured must be a
            // RegenViewModel.
            BorderHelper.TopBar(label, 0L, null, RegenAction(this.captured as RegenViewModel, 3), i, 6, 6)
        } else {
            i.U()
        }
            return Unit }

            8 -> { val c = p1 as Composer
        val flags = (p2 as Number).toInt()
        if (((flags and 11) != 2) || !(c.D())) {
            // A plainer form of the question list. It has no rating case, so rating questions fall
            // to else and draw nothing, and the checkbox case draws with no condition.
            val columnModifier = androidx.compose.foundation.layout.c_2.f(Modifier, 1.0F)
            val measurePolicy = I.w_2.a(I.j_2.c, x0.c_2.y, c, 0)
            val compositeKey = c.T.hashCode()
            val localMap = c.l()
            val materialized = x0.a_2.d(c, columnModifier)
            val constructor = X0.j_2.b
            c.e0()
            if (c.S) {
                c.k(constructor)
            } else {
                c.o0()
            }
            k0.b_2.x(measurePolicy, c, X0.j_2.f)
            k0.b_2.x(localMap, c, X0.j_2.e)
            val setCompositeKey = X0.j_2.g
            if (c.S || c.O() != compositeKey) {
                r3.b_2.m(compositeKey, c, compositeKey, setCompositeKey)
            }
            k0.b_2.x(materialized, c, X0.j_2.d)
            c.a0(-802928850)
            val cap = this.captured as FeedbackScreenModel
            val iterator = (cap.questions.getValue() as Iterable<Question>).iterator()
            while (iterator.hasNext()) {
                val question = iterator.next()
                val answerType = question.answerType
                // questions is re-read from cap on every pass of the loop, so each comparison uses
                // the current list value.
                val questions = cap.questions
                when (answerType) {
                    "textarea" -> {
                        c.a0(223016983)
                        android.support.v4.media.session.a_2.q(question,
                            g7.q_2.f0(questions.getValue() as List<Question>) != question, c, 8)
                        c.p(false)
                    }

                    "input" -> {
                        c.a0(223008568)
                        android.support.v4.media.session.a_2.r(question,
                            g7.q_2.f0(questions.getValue() as List<Question>) != question, c, 8)
                        c.p(false)
                    }

                    "radio" -> {
                        c.a0(222991706)
                        android.support.v4.media.session.a_2.o(question,
                            g7.q_2.f0(questions.getValue() as List<Question>) != question, c, 8)
                        c.p(false)
                    }

                    "checkbox" -> {
                        c.a0(223000186)
                        // Passes a null style and 2 as the last argument, where branch 5's
                        // checkbox call passes a built style and 0.
                        android.support.v4.media.session.a_2.d(question, null,
                            g7.q_2.f0(questions.getValue() as List<Question>) != question, c, 8, 2)
                        c.p(false)
                    }

                    else -> {
                        c.a0(-1676172455)
                        c.p(false)
                    }
                }
            }
            c.p(false)
            c.p(true)
        } else {
            c.U()
        }
            return Unit }

            9 -> { val c = p1 as Composer
        val i = (p2 as Number).toInt()
        // This branch uses c.R with two values taken from the flags instead of the D test. For i =
        // 3 it passes 1 and true; for i = 2 it passes 0 and false.
        if (c.R(i and 1, (i and 3) != 2)) {
            val arrangement = I.j_2.b
            val alignment = x0.c_2.w
            // captured is an app.coroutines.Z1_2. Its f field is invoked with I.u0_2.a, the
            // composer and 6 between the node's e0 and p(true).
            val cap = this.captured as app.coroutines.Z1_2
            val modifier = Modifier
            val measurePolicy = I.q0_2.a(arrangement, alignment, c, 54)
            val compositeKey = c.T.hashCode()
            val localMap = c.l()
            val materialized = x0.a_2.d(c, modifier)
            val constructor = X0.j_2.b
            c.e0()
            if (c.S) {
                c.k(constructor)
            } else {
                c.o0()
            }
            k0.b_2.x(measurePolicy, c, X0.j_2.f)
            k0.b_2.x(localMap, c, X0.j_2.e)
            val setCompositeKey = X0.j_2.g
            if (c.S || c.O() != compositeKey) {
                r3.b_2.m(compositeKey, c, compositeKey, setCompositeKey)
            }
            k0.b_2.x(materialized, c, X0.j_2.d)
            cap.f.invoke(I.u0_2.a, c, 6)
            c.p(true)
        } else {
            c.U()
        }
            return Unit }

            10 -> { val c = p1 as Composer
        val i = (p2 as Number).toInt()
        if (c.R(i and 1, (i and 3) != 2)) {
            // When c.R returns true, this branch throws NullPointerException and draws nothing.
            // c.U() is reached only when c.R returns false, since the if has no else.
            throw NullPointerException()
        }
        c.U()
            return Unit }

            11 -> { val c = p1 as Composer
        val flags = (p2 as Number).toInt()
        if (((flags and 11) != 2) || !(c.D())) {
            val modifier = Modifier
            val spacing = 12f
            val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, spacing)
            val measurePolicy = I.w_2.a(I.j_2.c, x0.c_2.y, c, 0)
            val compositeKey = c.T.hashCode()
            val localMap = c.l()
            val materialized = x0.a_2.d(c, columnModifier)
            val constructor = X0.j_2.b
            c.e0()
            if (c.S) {
                c.k(constructor)
            } else {
                c.o0()
            }
            k0.b_2.x(measurePolicy, c, X0.j_2.f)
            k0.b_2.x(localMap, c, X0.j_2.e)
            val setCompositeKey = X0.j_2.g
            if (c.S || c.O() != compositeKey) {
                r3.b_2.m(compositeKey, c, compositeKey, setCompositeKey)
            }
            k0.b_2.x(materialized, c, X0.j_2.d)
            // The first button takes a DvirAction over captured, which must be a StateInitializer.
            // The second button uses the stored handler below, with 12f of space between them.
            BorderHelper.TextButton(null, "Create DVIR", false, DvirAction(this.captured as StateInitializer, 1), null, 0L, 0L, 0.0F, 0.0F, null,
                null, c, 48, 0, 2037)
            I.c_2.d(c, androidx.compose.foundation.layout.c_2.h(modifier, spacing))
            c.a0(-140806588)
            // Remembered click handler, created once
            var value = c.O()
            // Only an empty slot, marked by Composer.Empty, builds a new DialogAction(6) and stores it
            // with l0, so later passes reuse the stored handler.
            if (value === Composer.Empty) {
                value = DialogAction(6)
                c.l0(value)
            }
            val onSkip = value as () -> Unit
            c.p(false)
            BorderHelper.TextButton(null, "Skip for now", false, onSkip, null, 0L, 0L, 0.0F, 0.0F, null, null, c, 3120, 0,
                2037)
            c.p(true)
        } else {
            c.U()
        }
            return Unit }

            12 -> { val c = p1 as Composer
        val i = (p2 as Number).toInt()
        if (((i and 11) != 2) || !(c.D())) {
            val cap = this.captured as LoginActivity
            val modifier = androidx.compose.foundation.layout.c_2.b(Modifier, 0.9F)
            // captured must be a LoginActivity. Its own SelectPlatformSection is called with a
            // modifier built from 0.9F through c_2.b.
            cap.SelectPlatformSection(modifier, c, 70)
        } else {
            c.U()
        }
            return Unit }

            13 -> { val c = p1 as Composer
        val i = (p2 as Number).toInt()
        if (((i and 11) != 2) || !(c.D())) {
            val defaults = h0.o1_2.a
            c.a0(-1177586084)
            // Unlike branch 11, nothing here stores the fallback with l0. B2.a_2.g(c) therefore
            // runs again on each pass while the slot stays empty.
            val value = c.O()
            // The same empty-slot check applies. An empty slot falls back to B2.a_2.g(c), and any
            // stored value must be a MutableInteractionSource or the cast throws.
            val l = (if (value === Composer.Empty) B2.a_2.g(c) else value) as MutableInteractionSource
            c.p(false)
            // The corner shape uses scaledDp(12). captured must be an h0.k2_2 and is passed to
            // defaults.b together with the interaction source.
            val shape = P.e_2.b(UiUtils.scaledDp(12, c))
            defaults.b(true, false, l, this.captured as h0.k2_2, shape, 0.0F, 0.0F, c, 12583350)
        } else {
            c.U()
        }
            return Unit }

            else -> { val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        if (((flags and 11) != 2) || !(composer.D())) {
            val cap = this.captured as ReportsViewModel
            // Every step toward the bytes tolerates null. No report, a null file or a null file
            // value all give FileViewer a null ByteArray, while a value of another type throws at
            // the cast.
            val value = (cap.report.getValue() as Report?)
            val file = value?.file
            val bytes = file?.getValue() as ByteArray?
            ComposeViewUtils.FileViewer(bytes, composer, 8)
        } else {
            composer.U()
        }
            return Unit }

        }
    }
}
