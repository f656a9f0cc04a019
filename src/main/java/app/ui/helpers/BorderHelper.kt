// The call screen's ScreenContent's modifier and bar helpers in their compiled form: alpha (Modifier.alpha), TopBar (app.components.BorderHelper.topBar) and TextButton.
package app.ui.helpers

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.state.runtime.call
import app.state.runtime.isDefault

object BorderHelper {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    @JvmStatic fun TopBar(title: String, color: Long, modifier: Modifier?, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        app.components.BorderHelper.topBar(title, color, modifier, onBack, composer, changed, defaults)

    /** A text button: [text], running [onClick]; enabled unless given (bit 2 of [defaults]); the other slots are left at their defaults. */
    @JvmStatic fun TextButton(
        modifier: Modifier?, text: String, enabled: Boolean, onClick: Function0<*>, icon: Any?, color: Long, textColor: Long,
        height: Float, elevation: Float, shape: Any?, font: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        TextButton({ onClick() }, if (defaults.isDefault(0) || modifier == null) Modifier else modifier, enabled || defaults.isDefault(2)) { Text(text) }
    }
}
