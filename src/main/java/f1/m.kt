// Compose's SemanticsModifierKt under its minified name: a is Modifier.semantics(mergeDescendants, properties).
package f1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object m {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants) { (properties as Function1<SemanticsPropertyReceiver, *>)(this) }
}
