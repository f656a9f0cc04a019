// The semantics block a compiled list row (ListItemRenderer's defect row, kind 9) hands to Modifier.semantics.
package app.a11y

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Kind 9: a defect row's semantics; the tree holds no body for it, so it sets nothing. */
class ItemSemantics(val item: Any?, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
