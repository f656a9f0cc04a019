// Compose's SemanticsModifierKt under a readable name: withSemantics is Modifier.semantics (f1.m.a).
package app.semantics

import androidx.compose.ui.Modifier

object SemanticsModifiers {
    @JvmStatic fun withSemantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        f1.m.a(modifier, mergeDescendants, properties)
}
