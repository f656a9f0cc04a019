// A merged semantics block: kind 7 tags the node with the captured text, every other kind describes it with the captured label.
package C

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class l0_2(private val label: String?, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind == 7) receiver.testTag = label.orEmpty() else receiver.contentDescription = label.orEmpty()
    }
}
