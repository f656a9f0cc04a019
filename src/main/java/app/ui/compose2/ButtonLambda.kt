/*
 * Stores the arguments of a Widgets.AppButton call and replays them each time it is invoked as a
 * (Composer, Int) function. The incoming flags are ignored.
 */
package app.ui.compose2

import widgets.Widgets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ButtonLambda(
    val modifier: Modifier?,
    val text: String?,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val style: J0.b_2?,
    val backgroundColor: Long,
    val contentColor: Long,
    val elevation: Float,
    val minWidth: Float,
    val contentPadding: u1.o_2?,
    val content: Function2<Composer, Int, Unit>?,
    val minHeight: Int,
    val maxHeight: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // minHeight goes through k0.b_2.A with its lowest bit set, and maxHeight goes through it
        // unchanged. Both fill the two slots right after the composer, and defaults follows
        // untouched.
        Widgets.AppButton(
            modifier, text, enabled, onClick, style, backgroundColor, contentColor, elevation, minWidth,
            contentPadding, content, composer, k0.b_2.A(minHeight or 1), k0.b_2.A(maxHeight), defaults
        )
    }
}
