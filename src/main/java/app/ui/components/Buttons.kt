package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.call
import components.PrimaryButton

/** The app's text button as compiled code calls it (Buttons.AppButton): the screens' PrimaryButton, its other arguments left at their defaults. */
object Buttons {
    fun AppButton(
        modifier: Modifier, text: String, onClick: () -> Any?, enabled: Boolean, icon: Any?, color: Long, textColor: Long, borderColor: Long,
        shape: Any?, height: Float, elevation: Float, fontSize: Long, font: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call { PrimaryButton(modifier, text, { onClick() }) }
}
