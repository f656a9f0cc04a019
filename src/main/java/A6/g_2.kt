// The confirm action of the shared UI holder's TextInputDialog (kind 8), with the dialog's text, its owner (o6.p_2) and
// context. Nothing calls the dialog, and what the action does with the text is not known: it throws. Kind 3 is the lazy
// list's item provider (foundation's internal LazyListItemProviderImpl of the interval content, the list state and the
// item scope): no public form, reached by no path (only ComposeHelpers.LazyListContent builds it, and nothing calls that).
package A6

import androidx.compose.runtime.State

class g_2(private val textState: State<Any?>, private val owner: Any?, private val context: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}
