/*
 * One function object whose private kind code is fixed by the constructor used. Kind 0 takes a
 * size value and writes into the shared state whether the size is past a threshold derived from
 * density. Kind 1 takes a lazy-list scope and emits one LogItemContent item per element of the
 * list held in that same state.
 */
package app.ui.compose2
import app.state.runtime.*

import app.dashboard.HomeViewModel
import app.dashboard.LogItemContent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

class ExpandableRowContent private constructor(
    val kind: Int,
    val state: MutableState<Any?>,
    val target: Any,
    val expanded: Boolean,
) : (Any?) -> Unit {

    /**
     * Builds kind 1, with the view model as target, for filling a lazy list.
     */
    constructor(state: MutableState<Any?>, viewModel: HomeViewModel, expanded: Boolean) : this(1, state, viewModel, expanded)

    /**
     * Builds kind 0, with the density as target, for size callbacks.
     */
    constructor(expanded: Boolean, density: Density, state: MutableState<Any?>) : this(0, state, density, expanded)

    // Kind 0 reacts to a size change, any other kind fills the lazy row.
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val size = argument as u1.l
                val density = this.target as Density
                // The threshold is density.a0 of 635 while collapsed and of 508 while expanded.
                val threshold = density.a0(
                    if (!this.expanded) {
                        635
                    } else {
                        508
                    }
                )
                // The upper 32 bits of the packed size are compared with the threshold. For
                // example, 700 in the high half against a threshold of 600 stores true.
                state.value = ((size.a shr 32).toInt() > threshold)
            }
            else -> {
                val lazy = argument as K.h_2
                val viewModel = this.target as HomeViewModel
                // In this kind the state must hold an ArrayList, because its size is the item
                // count and the cast throws on anything else.
                val size = (state.value as ArrayList<*>).size
                val itemContent = LogItemContent(
                    state,
                    viewModel,
                    this.expanded
                )
                // Each item's content is LogItemContent wrapped by s0.b_2 under a fixed key.
                lazy.items(
                    size,
                    itemContent = s0.b_2(itemContent, true, -818023972) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}
