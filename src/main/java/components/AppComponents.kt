// The app's dialog parts under the names the adverse-driving dialog's compiled body calls them by: the reason picker's box and the dialog's two buttons.
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.runtime.call
import app.state.runtime.scopedContent

object AppComponents {
    /** ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content). */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun dropdownBox(expanded: Boolean, onExpandedChange: Any, modifier: Modifier, content: Any, composer: Composer, changed: Int) = composer.call {
        ExposedDropdownMenuBox(expanded, onExpandedChange as (Boolean) -> Unit, modifier) { scopedContent<ExposedDropdownMenuBoxScope>(content)(this) }
    }

    /**
     * The dialog's Cancel and Submit buttons side by side: [onCancel] on the first, [onConfirm] on the second, which is
     * enabled while [confirmEnabled]; a null label keeps its default text. The colours, sizes and flags keep the buttons' own.
     */
    fun dialogButtons(
        cancelText: String?, confirmText: String?, color1: Long, color2: Long, color3: Long, color4: Long, shape1: Any?, shape2: Any?,
        onCancel: Function0<*>, onConfirm: () -> Unit, confirmEnabled: Boolean, flag1: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean,
        number: Int, size1: Float, size2: Long, size3: Float, modifier: Modifier, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        Row(modifier) {
            SecondaryButton(Modifier.weight(1f), cancelText ?: "Cancel", { onCancel() })
            Spacer(Modifier.width(8.dp))
            PrimaryButton(Modifier.weight(1f), confirmText ?: "Submit", onConfirm, confirmEnabled)
        }
    }
}
