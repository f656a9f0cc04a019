// material3's CheckboxDefaults under its minified holder: a the checkbox's stroke width (in dp); a(...) its colours (checked, unchecked, checkmark; the disabled ones kept).
package app.coroutines

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composer
import app.state.runtime.packedColor
import app.state.runtime.value

object z_2 {
    @JvmField val a: Float = 2f

    @JvmStatic fun a(checkedColor: Long, uncheckedColor: Long, checkmarkColor: Long, composer: Composer, defaults: Int): CheckboxColors =
        composer.value { CheckboxDefaults.colors(packedColor(checkedColor), packedColor(uncheckedColor), packedColor(checkmarkColor)) }
}
