// The documents form's (TripDetailsForm) names in this package: its onSave, the home's click handler, and its column's semantics block.
package app.ui.compose2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The form's onSave: the home's click handler (HomeClickAction 16 closes the form). */
typealias ChatViewModel = HomeClickAction

/** The form column's semantics (kind 26): it sets no property of its own. */
class SemanticsBlock(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
