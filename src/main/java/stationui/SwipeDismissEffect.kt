// The swipeable station card's effect under its compiled name (a suspend lambda; its third argument is the continuation):
// a card swiped to the end runs onSwiped and comes back. The compiled body is not in the tree: to check.
package stationui

import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import kotlinx.coroutines.CoroutineScope

@Suppress("DEPRECATION")
class SwipeDismissEffect(private val state: DismissState, private val onSwiped: StationAction, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.currentValue == DismissValue.DismissedToEnd) {
            onSwiped()
            state.reset()
        }
    }
}
