/*
 * Content of the settings card: a themed, rounded column with one diagnosis row that is always
 * shown, plus adverse-driving and short-haul rows shown only when their preferences are enabled.
 * Each row is an imageTitleRow with an action object: ShortHaulDialogAction opens diagnosisDialog,
 * and two AdverseDrivingAction instances built through different constructors open their own
 * dialogs or the internet error. The dialog states belong to the caller and are changed only
 * through these actions.
 */
package app.diagnostics

import app.state.runtime.*
import I.w_2
import android.content.Context
import app.sidesheet.UiUtils
import app.theme.AppTheme
import app.theme.ColorSchemes
import app.ui.theme.imageTitleRow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.ui.support.H_2
import androidx.compose.ui.Modifier

class SettingsItemsContent(
    val viewModel: DiagnosticViewModel,
    val diagnosisDialog: MutableState<Boolean>,
    val context: Context,
    val adverseDialog: MutableState<Boolean>,
    val internetError: MutableState<Boolean>,
    val shortHaulDialog: MutableState<Boolean>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The three untyped arguments must be a K.c_2, a Composer and a Number; any other type
        // throws ClassCastException.
        val scope = p1 as K.c_2
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()

        // When the flags masked with 0x51 equal 16 and composer.D() returns true, only
        // composer.U() runs and no rows are emitted.
        if (flags and 0x51 == 16 && composer.D()) {
            composer.U()
        } else {
            val fillModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.f(
                    Modifier,
                    1.0F,
                ),
                16f,
            )
            // The background uses the theme's card colour with a 12 scaled dp shape, and the same
            // radius is built a second time for j9.d_2.p.
            val color = (composer.j(ColorSchemes.localColors) as AppTheme).cardColor
            val shape = P.e_2.b(UiUtils.scaledDp(12, composer))
            val cardModifier = j9.d_2.p(
                androidx.compose.foundation.a_2.a(
                    fillModifier,
                    color,
                    shape,
                ),
                P.e_2.b(UiUtils.scaledDp(12, composer)),
            )
            val columnMeasurePolicy = w_2.a(I.j_2.c, x0.c_2.y, composer, 0)
            val currentCompositeKeyHash = composer.T.hashCode()
            val composeScope = composer.l()
            val resolvedModifier = x0.a_2.d(composer, cardModifier)
            val nodeFactory2 = X0.j_2.b
            // Column node: create or reuse it, then apply policy, locals, key hash and modifier
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory2)
            } else {
                composer.o0()
            }
            k0.b_2.x(
                columnMeasurePolicy,
                composer,
                X0.j_2.f,
            )
            k0.b_2.x(composeScope, composer, X0.j_2.e)
            val setCompositeKeyHash = X0.j_2.g
            if (composer.S || composer.O() != currentCompositeKeyHash) {
                r3.b_2.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            k0.b_2.x(resolvedModifier, composer, X0.j_2.d)

            // The dialog-first ShortHaulDialogAction constructor gives index 1, so tapping this
            // row sets diagnosisDialog to true and sends the device-diagnosis event.
            imageTitleRow(
                H_2.P(
                    2131231019,
                    composer,
                    0
                ),
                P0.c_2.R(
                    2131886746,
                    composer
                ),
                false,
                ShortHaulDialogAction(diagnosisDialog, viewModel),
                composer,
                8,
                4,
            )

            // Each optional row sits between composer.a0 with its own key and a matching
            // composer.p(false). The pair runs whether or not the preference is enabled, so the
            // calls stay balanced.
            composer.a0(-1764775860)
            if (viewModel.preferences.loadAdverseEnabled()) {
                // The viewModel-first AdverseDrivingAction constructor gives index 0, which logs
                // adverse driving before checking the network and opening adverseDialog.
                imageTitleRow(
                    H_2.P(
                        2131230839,
                        composer,
                        0
                    ),
                    P0.c_2.R(
                        2131886743,
                        composer
                    ),
                    false,
                    AdverseDrivingAction(
                        viewModel,
                        context,
                        adverseDialog,
                        internetError
                    ),
                    composer,
                    8,
                    4,
                )
            }
            composer.p(false)
            composer.a0(-1764746099)
            if (viewModel.preferences.loadShortHaulEnabled()) {
                // The context-first constructor gives index 1, so this row opens shortHaulDialog
                // and logs the short-haul event after the network check.
                imageTitleRow(
                    H_2.P(
                        2131230893,
                        composer,
                        0
                    ),
                    P0.c_2.R(
                        2131886754,
                        composer
                    ),
                    false,
                    AdverseDrivingAction(
                        context,
                        shortHaulDialog,
                        internetError,
                        viewModel
                    ),
                    composer,
                    8,
                    4,
                )
            }
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }
}
