/*
 * Composable content lambdas for the report buttons, chosen by type. Any type other than 0 lays
 * out a card through I.c_2.c and gives it a nested ItemsRowContent of type 0 with the same model
 * and scope. Type 0 emits four labelled buttons, each paired with a ReportType and a click action
 * on the same model.
 */
package app.ui.popup
import app.state.runtime.*

import E0.K_2
import I.V_2
import bleScan.ReportType
import theme.AppColors
import theme.LocalAppColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class ItemsRowContent(
    val screenModel: DrivingScreenModel,
    val scope: CoroutineScope,
    val type: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        when (type) {
            0 -> {
                val rowScope = p1 as V_2
                val s = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Buttons are skipped only when intValue masked by 81 is exactly 16 and s.D()
                // holds; 16 masks to 16, while 17 masks to 17 and still emits.
                if ((intValue and 81) != 16 || !s.D()) {
                    // The four calls share the trailing 3462 and differ only in label, resource
                    // id, color, report type and action. The first uses b0.g0_2 with the scope,
                    // and the others use ScreenActions types 1 to 3.
                    android.support.v4.media.session.a_2.n(
                        "Weigh Station",
                        2131231099,
                        K_2.d(4280790624L),
                        ReportType.WeighStation,
                        b0.g0_2(4, screenModel, scope),
                        s,
                        3462
                    )
                    android.support.v4.media.session.a_2.n(
                        "DOT Inspector",
                        2131230979,
                        K_2.d(4278491371L),
                        ReportType.Police,
                        ScreenActions(screenModel, 1),
                        s,
                        3462
                    )
                    android.support.v4.media.session.a_2.n(
                        "Traffic Jam",
                        2131231118,
                        K_2.d(4294942988L),
                        ReportType.TrafficJam,
                        ScreenActions(screenModel, 2),
                        s,
                        3462
                    )
                    android.support.v4.media.session.a_2.n(
                        "Speed Radar",
                        2131231093,
                        K_2.d(4294918220L),
                        ReportType.Radar,
                        ScreenActions(screenModel, 3),
                        s,
                        3462
                    )
                } else {
                    s.U()
                }
            }
            else -> {
                val visibilityScope = p1 as z.u_2
                val s = p2 as Composer
                // The same 8f serves both arrangements and the second argument of u7.a_2.Z.
                val spacing = 8f
                val horizontalArrangement = I.j_2.i(spacing)
                val verticalArrangement = I.j_2.i(spacing)
                val baseModifier = Modifier
                // The 12f value passes through androidx.compose.foundation.layout.a_2.l twice:
                // once before u7.a_2.Z and the background, and once around them. The 16f corner
                // shape is shared by both of those calls.
                val padding = 12f
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, padding)
                val cornerRadius = 16f
                // Rounded, shadowed card holding the report buttons in rows of two
                I.c_2.c(
                    androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.a(
                            u7.a_2.Z(paddedModifier, spacing, P.e_2.b(cornerRadius), 0L, 0L, 28),
                            (s.j(LocalAppColors) as AppColors).surface,
                            P.e_2.b(cornerRadius)
                        ),
                        padding
                    ),
                    horizontalArrangement,
                    verticalArrangement,
                    null,
                    2,
                    0,
                    s0.c_2.e(-487591481, ItemsRowContent(screenModel, scope, 0), s),
                    s,
                    1597872,
                    40
                )
            }
        }
        return Unit
    }
}
