package app.ui.common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A semantics block over one text, as the home body's reason menu gives each item (kind 11): the item's content
 * description is its text. The compiled body is not in the tree; this is a reading of its caller.
 */
class SemanticsLambda(val text: String, val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        f1.v_2.c(receiver as SemanticsPropertyReceiver, text)
    }
}
