// A semantics block under its minified name: kind 23 marks the permissions section's card (ComposeHelpers.PermissionsSection,
// a clickable card) as a button.
package X5

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

class T_2(val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }
}
