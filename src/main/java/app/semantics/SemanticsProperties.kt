// Compose's SemanticsPropertiesKt under a readable name: setContentDescription (f1.v_2.c).
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsProperties {
    @JvmStatic fun setContentDescription(receiver: SemanticsPropertyReceiver, contentDescription: String) = f1.v_2.c(receiver, contentDescription)
}
