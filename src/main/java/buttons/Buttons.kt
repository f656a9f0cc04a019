// material3's Button with its label in the compiled form.
package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.call

object Buttons {
    /**
     * onClick arrives untyped and is cast only inside the click lambda, so a value that is not a
     * no-argument function fails when the button is tapped, not when it is composed.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun button(
        modifier: Modifier?, text: String, onClick: Any, enabled: Boolean, p4: Any?, p5: Long, p6: Long, p7: Long, p8: Any?,
        p9: Float, p10: Float, p11: Long, p12: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        // A null modifier falls back to fillMaxWidth, so the button spans its parent unless a
        // modifier is given. The label is drawn as plain Text.
        Button({ (onClick as () -> Any?).invoke() }, modifier ?: Modifier.fillMaxWidth(), enabled = enabled) { Text(text) }
    }
}
