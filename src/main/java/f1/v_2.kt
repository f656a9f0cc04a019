// Compose's SemanticsPropertiesKt under its minified name: c sets the content description, e the role (Role's number, 0 Button ... 8 Carousel), g marks a selectable group.
package f1

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selectableGroup

object v_2 {
    @JvmStatic fun c(receiver: SemanticsPropertyReceiver, contentDescription: String) {
        receiver.contentDescription = contentDescription
    }

    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList,
            Role.ValuePicker, Role.Carousel)[role]
    }

    @JvmStatic fun g(receiver: SemanticsPropertyReceiver) = receiver.selectableGroup()
}
