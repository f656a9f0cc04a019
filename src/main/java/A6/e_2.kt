// The lazy list's interval content (foundation's internal LazyListIntervalContent of the latest content lambda), kind 2:
// no public form. Reached by no path (only ComposeHelpers.LazyListContent builds it, and nothing calls that).
package A6

import androidx.compose.runtime.State

class e_2(private val content: State<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}
