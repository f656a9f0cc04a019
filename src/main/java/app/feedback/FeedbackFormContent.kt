/*
 * Renders the body of the feedback screen for a given content padding, reading isLoading,
 * questions and feedbackForm from QuestionsViewModel each time it runs. While loading,
 * AppEntryPoint.loadingContent is drawn first, and the questions list then decides the rest. A
 * non-empty list yields a column with the form description, a card holding QuestionsContent and a
 * Submit button gated on every question being filled. An empty list shows "No data found" unless
 * still loading. The compact flag picks smaller padding, font size and weight.
 */
package app.feedback
import app.state.runtime.*

import app.actions.ClickHandler
import app.theme.AppColors
import app.theme.AppTheme
import app.ui.BorderHelper
import app.ui.adversereason.ScreenSemanticsHandler
import app.ui.compose2.LandscapeTheme
import app.ui.support.AppHelpers
import app.belrovan.I1_2
import com.caltafen.domain.model.FeedbackForm
import com.caltafen.domain.model.Question
import components.Cards
import g7.D_2
import app.codec.O_2
import outline.NodeOutlines
import sizing.SizeOutlines
import views.QuestionsContent
import app.ui.support.H_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

class FeedbackFormContent(
    val state: QuestionsViewModel,
    val compact: Boolean
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
        // Example: with changed = 0 the 0xe bits are clear, so dirty becomes 4 when
        // composer.f(contentPadding) returns true and 2 otherwise; with changed = 18, 18 and 0xe
        // is 2, so dirty stays 18.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(contentPadding)) 4 else 2) else changed
        // Nothing changed and the composer may skip this group
        if ((dirty and 0x5b) == 18 && composer.D()) {
            // Reached only when dirty and 0x5b equals 18 and composer.D() is true: dirty = 18
            // passes, while dirty = 2 gives 2 and dirty = 4 gives 0, so both draw in full.
            composer.U()
        } else {
            composer.a0(-673449462)
            val state = this.state
            // isLoading.value must hold a non-null Boolean, or the cast throws.
            val isLoading = state.isLoading.value as Boolean
            val empty = Composer.Empty
            if (isLoading) {
                // Loading dialog
                composer.a0(-673447174)
                // ClickHandler(15) is built only when composer.O() returns Composer.Empty; any
                // other returned object is used as the dismiss handler as it is.
                var dismiss = composer.O()
                if (dismiss === empty) {
                    dismiss = ClickHandler(15)
                    composer.l0(dismiss)
                }
                composer.p(false)
                D_2.a(dismiss as Function0<*>, null, AppEntryPoint.loadingContent, composer, 390, 2)
            }
            // The questions check below runs whether or not isLoading is true, so a non-empty list
            // is drawn alongside the loading content.
            composer.p(false)
            val questions = state.questions
            // questions.value must be a Collection; its emptiness alone picks the form branch or
            // the empty-state branch.
            val noQuestions = (questions.value as Collection<*>).isEmpty()
            val modifierCompanion = Modifier
            if (!noQuestions) {
                composer.a0(598257211)
                val padded = androidx.compose.foundation.layout.a_2.k(modifierCompanion, contentPadding)
                val colors = AppTheme.LocalColors
                val screenModifier = LandscapeTheme.landscapePadding(
                    composer,
                    I.c_2.l(I.c_2.o(androidx.compose.foundation.a_2.a(padded, (composer.j(colors) as AppColors).backgroundColor, E0.K_2.a)))
                )
                composer.a0(-673430195)
                // ScreenSemanticsHandler(20) and (21) follow the same build-only-on-Empty pattern
                // and wrap the modifier before and after H_2.X.
                var firstSemantics = composer.O()
                if (firstSemantics === empty) {
                    firstSemantics = ScreenSemanticsHandler(20)
                    composer.l0(firstSemantics)
                }
                composer.p(false)
                val scrolled = H_2.X(f1.m.a(screenModifier, false, firstSemantics as Function1<*, *>), H_2.Q(composer))
                composer.a0(-673426035)
                var secondSemantics = composer.O()
                if (secondSemantics === empty) {
                    secondSemantics = ScreenSemanticsHandler(21)
                    composer.l0(secondSemantics)
                }
                composer.p(false)
                val columnModifier = f1.m.a(scrolled, false, secondSemantics as Function1<*, *>)

                // Column node
                val columnPolicy = I.w_2.a(I.j_2.c, x0.c_2.y, composer, 0)
                // The hash, local map and materialized modifier are captured before composer.e0()
                // and applied through the X0.j_2 setters afterwards; the box below reuses the same
                // constructor and setters.
                val hashCode = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = x0.a_2.d(composer, columnModifier)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = X0.j_2.f
                k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
                val setLocalMap = X0.j_2.e
                k0.b_2.x(localMap, composer, setLocalMap)
                val setKeyHash = X0.j_2.g
                // setCompositeKeyHash runs only when composer.S is true or composer.O() returns
                // something other than this hash, so an unchanged hash is not written again.
                if (composer.S || composer.O() != hashCode) {
                    NodeOutlines.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash)
                }
                val setModifier = X0.j_2.d
                k0.b_2.x(materialized, composer, setModifier)

                val compact = this.compact
                val descriptionModifier: Modifier
                // compact is read once and drives every size choice in this column: description
                // insets, font size 16 versus 22, font resource, weight 400 versus 700 and box
                // padding 12f versus 16f.
                if (compact) {
                    val side = 12f
                    descriptionModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, side, 16f, side, side)
                } else {
                    val side = 16f
                    descriptionModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, side, side)
                }
                // feedbackForm.value may be null; the elvis fallback then passes an empty string
                // so the text call still runs.
                val form = state.feedbackForm.value as FeedbackForm?
                val description = form?.description ?: ""
                val fontSize: Long
                if (compact) {
                    fontSize = SizeOutlines.startGroupWithTextSize(composer, -1734706536, 16, composer, composer)
                    composer.p(false)
                } else {
                    fontSize = SizeOutlines.startGroupWithTextSize(composer, -1734705480, 22, composer, composer)
                    composer.p(false)
                }
                val fontFamily = if (compact) g1.b_2.b(g7.c_2.b(2131296256, null, 14)) else g1.b_2.b(g7.c_2.b(2131296259, null, 14))
                val fontWeight = if (compact) m1.y_2(400) else m1.y_2(700)
                val textColor = (composer.j(colors) as AppColors).contentColor
                I1_2.b(
                    description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2(textColor, fontSize, fontWeight, null, fontFamily, null, 0L, 0, 0L, 16777176), composer, 0, 0, 65532
                )

                // Box holding the questions card
                val boxModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, if (compact) 12f else 16f)
                val boxPolicy = I.p_2.d(x0.c_2.m, false)
                val boxHashCode = composer.T.hashCode()
                val boxLocalMap = composer.l()
                val boxMaterialized = x0.a_2.d(composer, boxModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(boxPolicy, composer, setMeasurePolicy)
                k0.b_2.x(boxLocalMap, composer, setLocalMap)
                if (composer.S || composer.O() != boxHashCode) {
                    NodeOutlines.setCompositeKeyHash(boxHashCode, composer, boxHashCode, setKeyHash)
                }
                k0.b_2.x(boxMaterialized, composer, setModifier)
                // The card content is QuestionsContent(state, 8), so the questions it shows come
                // from the same state object whose filled status gates Submit below.
                Cards.appCard(null, 0f, null, null, s0.c_2.e(-971162224, QuestionsContent(state, 8), composer), composer, 24576, 15)
                composer.p(true)

                // Submit is enabled once every question is filled
                val filled = ArrayList<Any?>()
                // Every item must be a Question or the cast throws. Example: three questions with
                // two filled give filled.size 2 against 3, so allFilled is false and Submit stays
                // disabled.
                for (item in questions.value as Iterable<*>) {
                    if ((item as Question).isFilled()) {
                        filled.add(item)
                    }
                }
                // The list is non-empty in this branch, so allFilled cannot be true with zero
                // questions; questions.value must also be a List for the size read.
                val allFilled = filled.size == (questions.value as List<*>).size
                val submitModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 12f)
                val onSubmit = ViewModelAction(state, 1)
                BorderHelper.borderedButton(submitModifier, "Submit", onSubmit, allFilled, null, 0L, 0L, 0L, null, 0f, 0f, 0L, null, composer, 54, 0, 8176)
                composer.p(true)
                composer.p(false)
            } else {
                composer.a0(601720469)
                // Taken only for an empty list; it rereads state.isLoading.value, so while loading
                // the empty-state text is left out and only the loading content shows.
                if (!(state.isLoading.value as Boolean)) {
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0f, 0f, 0f, 56f, 7), 1f
                    )
                    val boxPolicy = I.p_2.d(x0.c_2.q, false)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = x0.a_2.d(composer, boxModifier)
                    val constructor = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(boxPolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setKeyHash = X0.j_2.g
                    if (composer.S || composer.O() != hashCode) {
                        NodeOutlines.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    k0.b_2.x(materialized, composer, X0.j_2.d)
                    // The empty-state text uses font resource 2131296256, as the compact
                    // description does, with size 16 passed through AppHelpers.scaledDp and then
                    // toSp.
                    val fontFamily = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
                    I1_2.b(
                        "No data found", null, 0L, AppHelpers.toSp(AppHelpers.scaledDp(16, composer), composer), null, null, fontFamily, 0L, null,
                        t1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130486
                    )
                    composer.p(true)
                }
                composer.p(false)
            }
        }
    }
}
