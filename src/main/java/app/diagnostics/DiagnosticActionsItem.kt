package app.diagnostics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.actions.ClickActions as AppAction
import android.content.Context
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.utils.EldConnection
import app.state.runtime.imageTitleRow as actionItem
import app.state.runtime.PainterResources.P as drawablePainter
import java.util.Locale
import app.state.runtime.*
import androidx.compose.runtime.Composer as s_2
import app.theme.AppColors
import app.theme.LocalAppColors
import app.sidesheet.UiUtils.Companion.responsiveDp

/**
 * Content of the device-actions card. Each action row sits in its own replaceable group, so a row
 * can appear or disappear without disturbing the remembered state of the other rows.
 */
class DiagnosticActionsItem(
    val viewModel: DiagnosticViewModel,
    val context: Context
) :
    (LazyItemScope, s_2, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: s_2, changed: Int) {
        // When no input changed and the composer allows skipping, the whole card is skipped and
        // its previous output is kept.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.U()

        } else {
            // Full-width rounded card holding the device actions
            val modifier = Modifier
                    .fillMaxWidth(1.0f).padding(horizontal = 16.dp)
                    .background(
                    (composer.j(LocalAppColors) as AppColors).cardBackground,
                    RoundedCornerShape(composer.value { responsiveDp(12) })
                ).clip(
                RoundedCornerShape(composer.value { responsiveDp(12) })
            )
            // Emit the column layout node
            composer.call { Column(modifier) {

            composer.a0(-1764699587)
            // This row needs a live connection and a device name containing "iosix". The name is
            // lowercased with the ROOT locale, so the match ignores case.
            if (viewModel.eldConnection.isConnected()) {
                val name = EldPref.name.lowercase(Locale.ROOT)
                if (name.contains("iosix")) {
                    actionItem(
                        drawablePainter(2131231094, composer, 0),
                        stringRes(2131886677, composer),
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
            // This row shows only when all three hold: connected, last connection type exactly
            // "Protrux" (case-sensitive), and DPF regen enabled in preferences.
            if (eldConnection.isConnected() && EldPref.lastConnectedType == "Protrux"
                && viewModel.preferences.loadDpfRegenEnabled()
            ) {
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
            if (connected) {
                actionItem(
                    drawablePainter(2131231090, composer, 0),
                    stringRes(2131886334, composer),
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
                if (name.contains("protrux")) {
                    val painter = drawablePainter(2131231094, composer, 0)
                    composer.a0(-1764591595)
                    // The clear-DTC callback is built once and remembered, so every recomposition
                    // reuses the same instance.
                    var clearDtc = composer.O()
                    if (clearDtc === s_2.Empty) {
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
            // This is the only row with no condition, so it shows whether or not a device is
            // connected.
            actionItem(
                drawablePainter(2131230865, composer, 0),
                stringRes(2131886180, composer),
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
            } }
        }
    }
}
