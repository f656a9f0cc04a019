/*
 * Draws a rounded, full-width card column of diagnostic action rows. Which rows appear depends on
 * the ELD connection, the saved device name and type in EldPref, and the DPF regen preference. The
 * class is itself a function of item scope, Composer and change flags, so an instance can be
 * passed where a composable lambda is expected. Every row is conditional except the last, which is
 * drawn on every pass that is not skipped.
 */
package app.diagnostics

import app.state.runtime.*
import I.w_2
import I.y_2
import actions.AppAction
import android.content.Context
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.utils.EldConnection
import components.actionItem
import helpers.drawablePainter
import java.util.Locale
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import theme.AppColors
import theme.LocalAppColors
import ui.responsiveDp
import androidx.compose.ui.Modifier

class DiagnosticActionsItem(
    val viewModel: DiagnosticViewModel,
    val context: Context
) :
    (K.c_2, Composer, Int) -> Unit {

    override fun invoke(itemScope: K.c_2, composer: Composer, changed: Int) {
        // With changed = 16, 16 and 0x51 is 16, so if composer.D() is also true only composer.U()
        // runs and nothing is drawn. With changed = 17 the masked value is 17, so the card is
        // drawn.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.U()

        } else {
            // Full-width rounded card holding the device actions
            val modifier = j9.d_2.p(
                androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f), 16f, 0.0f, 2
                    ),
                    (composer.j(LocalAppColors) as AppColors).cardBackground,
                    P.e_2.b(responsiveDp(12, composer))
                ),
                P.e_2.b(responsiveDp(12, composer))
            )
            val measurePolicy: y_2 = w_2.a(I.j_2.c, x0.c_2.y, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val localMap: CompositionLocalMap = composer.l()
            val materializedModifier = x0.a_2.d(composer, modifier)
            val nodeConstructor = X0.j_2.b
            // Emit the column layout node
            composer.e0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            k0.b_2.x(measurePolicy, composer, X0.j_2.f)
            k0.b_2.x(localMap, composer, X0.j_2.e)
            val setCompositeKeyHash = X0.j_2.g
            if (composer.S || composer.O() != compositeKeyHash) {
                r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            k0.b_2.x(materializedModifier, composer, X0.j_2.d)

            composer.a0(-1764699587)
            if (viewModel.eldConnection.isConnected()) {
                // Lower-casing with Locale.ROOT keeps the match independent of the device
                // language; for example, a name "IOSIX-1" becomes "iosix-1" and passes the
                // contains check. A click on this row goes to ViewModelAction with code 3.
                val name = EldPref.name.lowercase(Locale.ROOT)
                if (name.contains("iosix")) {
                    actionItem(
                        drawablePainter(2131231094, composer, 0),
                        P0.c_2.R(2131886677, composer),
                        false,
                        ViewModelAction(viewModel, 3),
                        composer,
                        8,
                        4
                    )
                }
            }
            composer.p(false)

            composer.a0(-1764679468)
            val eldConnection: EldConnection = viewModel.eldConnection
            // All three conditions must hold. The type test is an exact, case-sensitive equality
            // with "Protrux", unlike the lower-cased contains checks on the name, so a stored type
            // "protrux" hides this row.
            if (eldConnection.isConnected() && EldPref.lastConnectedType == "Protrux"
                && viewModel.preferences.loadDpfRegenEnabled()
            ) {
                // The label is a literal string rather than one fetched through P0.c_2.R like most
                // labels here, and the click goes to ViewModelAction with code 4.
                actionItem(
                    drawablePainter(2131231090, composer, 0),
                    "DPF Regeneration",
                    false,
                    ViewModelAction(viewModel, 4),
                    composer,
                    56,
                    4
                )
            }
            composer.p(false)

            composer.a0(-1764657114)
            val connected = eldConnection.isConnected()
            // Only a live connection is needed here. This ContextAction takes the context first,
            // the reverse argument order of the last row, so the two rows use different
            // constructors.
            if (connected) {
                actionItem(
                    drawablePainter(2131231090, composer, 0),
                    P0.c_2.R(2131886334, composer),
                    false,
                    ContextAction(context, viewModel),
                    composer,
                    8,
                    4
                )
            }
            composer.p(false)

            composer.a0(-1764618972)
            if (eldConnection.isConnected()) {
                EldPref.lastConnectedType == "Protrux"
            }
            composer.p(false)

            composer.a0(-1764600833)
            if (eldConnection.isConnected()) {
                val name = EldPref.name.lowercase(Locale.ROOT)
                // This is the same lower-cased name test as the iosix row but with "protrux", so a
                // name holding both words shows both rows.
                if (name.contains("protrux")) {
                    val painter = drawablePainter(2131231094, composer, 0)
                    composer.a0(-1764591595)
                    // A new AppAction(21) is built only when composer.O() returns Composer.Empty,
                    // and it is then given to composer.l0. On other passes the object from
                    // composer.O() is cast and used as the Clear DTC callback.
                    var clearDtc = composer.O()
                    if (clearDtc === Composer.Empty) {
                        clearDtc = AppAction(21)
                        composer.l0(clearDtc)
                    }
                    val clearDtcAction = clearDtc as () -> Unit
                    composer.p(false)
                    actionItem(painter, "Clear DTC", false, clearDtcAction, composer, 3128, 4)
                }
            }
            composer.p(false)

            composer.a0(-1764571639)
            // This row is unconditional, so any drawn card holds at least this row, even when the
            // device is disconnected.
            actionItem(
                drawablePainter(2131230865, composer, 0),
                P0.c_2.R(2131886180, composer),
                false,
                ContextAction(viewModel, context),
                composer,
                392,
                0
            )
            composer.p(false)
            composer.a0(-1764526526)
            composer.p(false)
            composer.a0(-1764511217)
            composer.p(false)
            composer.p(true)
        }
    }
}
