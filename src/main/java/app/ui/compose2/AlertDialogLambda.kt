/*
 * Captures every argument of a Widgets.ConfirmDialog call so the dialog can be drawn again later
 * as a (Composer, Int) function. invoke ignores its flags argument and forwards the stored values
 * in the same order. The only exceptions are changed, which has its lowest bit set before going
 * through k0.b_2.A, and changed1, which goes through k0.b_2.A as it is.
 */
package app.ui.compose2

import widgets.Widgets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AlertDialogLambda(
    val title: String?,
    val message: String?,
    val titleColor: Long,
    val messageColor: Long,
    val buttonColor: Long,
    val dividerColor: Long,
    val textStyle: J0.b_2?,
    val buttonStyle: J0.b_2?,
    val negativeBtnClick: Function0<Unit>,
    val positiveBtnClick: Function0<Unit>,
    val showNegative: Boolean,
    val showPositive: Boolean,
    val cancelable: Boolean,
    val dismissOnClick: Boolean,
    val dismissOnBack: Boolean,
    val dialogWidth: Int,
    val shadowColor: Float,
    val cornerSize: Long,
    val elevation: Float,
    val modifier: Modifier?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The argument order must match ConfirmDialog's parameter list exactly. The composer sits
        // between modifier and the two transformed masks, and defaults comes last, unchanged.
        Widgets.ConfirmDialog(
            title, message, titleColor, messageColor, buttonColor, dividerColor, textStyle, buttonStyle,
            negativeBtnClick, positiveBtnClick, showNegative, showPositive, cancelable, dismissOnClick,
            dismissOnBack, dialogWidth, shadowColor, cornerSize, elevation, modifier, composer,
            k0.b_2.A(changed or 1), k0.b_2.A(changed1), defaults
        )
    }
}
