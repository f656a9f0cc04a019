// foundation's internal LazyListBeyondBoundsState (a lazy list's state and its beyond-bounds item count): no public form.
// Reached by no path (only ComposeHelpers.LazyListContent builds it, and nothing calls that).
package K

class e_2(state: Any?, beyondBoundsItemCount: Int) {
    init {
        throw UnsupportedOperationException()
    }
}
