// The app's main action button under the name the documents form calls it (e2.a_2.a: components.PrimaryButton in the compiled form).
package app.compose.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun SaveButton(
    outerModifier: Modifier?, text: String, p2: Long, p3: Long, p4: Long, p5: Long, p6: Any?, p7: Any?, p8: Any?,
    onClick: Any, enabled: Boolean, p11: Boolean, p12: Boolean, p13: Boolean, p14: Boolean, p15: Int, p16: Float,
    p17: Long, p18: Float, modifier: Modifier?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = e2.a_2.a(
    outerModifier, text, p2, p3, p4, p5, p6, p7, p8, onClick, enabled, p11, p12, p13, p14, p15, p16, p17, p18, modifier,
    composer, changed, changed1, defaults,
)
