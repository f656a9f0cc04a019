// A label and its value in the compiled form ComposableWrapper's kind 1 calls (its body is nowhere in the tree).
package labels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.state.runtime.call
import app.state.runtime.isDefault
import app.state.runtime.packedColor

object LabeledValues {
    /** [label], then [value] in [color] (the default text colour when bit 0 of [defaults] is set), then [secondary] when given. */
    @JvmStatic fun labeledValue(color: Long, label: String?, value: String, secondary: String?, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                if (label != null) Text(label)
                if (defaults.isDefault(0)) Text(value) else Text(value, color = packedColor(color))
                if (secondary != null) Text(secondary)
            }
        }
}
