// The documents form's (TripDetailsForm) names in this package: its column's semantics block.
package app.ui.compose2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The form column's semantics (kind 26): it sets no property of its own. */
class SemanticsBlock(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
