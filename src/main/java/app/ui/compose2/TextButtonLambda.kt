/*
 * Stores the arguments of a Widgets.AppTextButton call and replays them whenever it is invoked as
 * a (Composer, Int) function. The incoming flags are never read.
 */
package app.ui.compose2

import widgets.Widgets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TextButtonLambda(
    val modifier: Modifier?,
    val text: String?,
    val onClick: Function0<Unit>,
    val enabled: Boolean,
    val style: J0.b_2?,
    val contentColor: Long,
    val backgroundColor: Long,
    val disabledColor: Long,
    val contentDescription: String?,
    val elevation: Float,
    val minWidth: Float,
    val padding: Long,
    val content: Function2<Composer, Int, Unit>?,
    val maxLines: Int,
    val minLines: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // maxLines has its lowest bit set before going through k0.b_2.A, and minLines goes through
        // unchanged. Both fill the two slots after the composer, followed by defaults as stored.
        Widgets.AppTextButton(
            modifier, text, onClick, enabled, style, contentColor, backgroundColor, disabledColor,
            contentDescription, elevation, minWidth, padding, content, composer,
            k0.b_2.A(maxLines or 1), k0.b_2.A(minLines), defaults
        )
    }
}
