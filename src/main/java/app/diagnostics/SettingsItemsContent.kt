package app.diagnostics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import android.content.Context
import app.sidesheet.UiUtils
import app.theme.LocalAppColors
import app.state.runtime.*
import androidx.compose.runtime.MutableState as Z_2
import androidx.compose.runtime.Composer as s_2
import app.state.runtime.PainterResources as H_2

/**
 * Settings card. The diagnosis row is always shown. The adverse-driving and short-haul rows appear
 * only when their preference is enabled, and those preferences are read on every composition.
 */
class SettingsItemsContent(
    val viewModel: DiagnosticViewModel,
    val diagnosisDialog: Z_2<Boolean>,
    val context: Context,
    val adverseDialog: Z_2<Boolean>,
    val internetError: Z_2<Boolean>,
    val shortHaulDialog: Z_2<Boolean>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as LazyItemScope
        val composer = p2 as s_2
        val flags = (p3 as Number).toInt()

        // The body runs unless flags masked with 0x51 equals 16 and composer.D() holds. For
        // example, flags = 16 gives 16, but flags = 17 gives 17, so the body runs.
        if (flags and 0x51 == 16 && composer.D()) {
            composer.U()
        } else {
            val fillModifier = Modifier.fillMaxWidth(
                    1.0F,
            ).padding(Dp(
                16f,
            ))
            val color = composer.j(LocalAppColors).cardBackground
            // The same 12 scaled dp shape is built twice, once for the background and once for the
            // outer clip, so both stay in step.
            val shape = RoundedCornerShape(composer.value { UiUtils.scaledDp(12) })
            val cardModifier = fillModifier.background(
                    color,
                    shape,
                ).clip(
                RoundedCornerShape(composer.value { UiUtils.scaledDp(12) }),
            )
            composer.call { Column(cardModifier) {

            imageTitleRow(
                H_2.P(
                    2131231019,
                    composer,
                    0
                ),
                stringRes(
                    2131886746,
                    composer
                ),
                false,
                ShortHaulDialogAction(diagnosisDialog, viewModel),
                composer,
                8,
                4,
            )

            // Each optional row is bracketed by composer.a0 with its own key and a
            // composer.p(false). Both calls run even when the preference is off.
            composer.a0(-1764775860)
            if (viewModel.preferences.loadAdverseEnabled()) {
                imageTitleRow(
                    H_2.P(
                        2131230839,
                        composer,
                        0
                    ),
                    stringRes(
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
                imageTitleRow(
                    H_2.P(
                        2131230893,
                        composer,
                        0
                    ),
                    stringRes(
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
            } }
        }
        return Unit
    }
}
