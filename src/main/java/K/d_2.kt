// foundation's internal LazyLayoutSemanticState of a lazy list (LazyLayoutSemanticState(state, isVertical)): no public form.
// Reached by no path (only ComposeHelpers.LazyListContent builds it, and nothing calls that).
package K

import M.N_2

class d_2(state: Any?, isVertical: Boolean) : N_2 {
    init {
        throw UnsupportedOperationException()
    }
}
