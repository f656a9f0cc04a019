// The semantics mark ValueDecoder's kind 12 sets (nothing in the build builds kind 12): a heading.
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

object SemanticsMarks {
    fun mark(receiver: SemanticsPropertyReceiver) = receiver.heading()
}
