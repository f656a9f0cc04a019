/*
 * Uses the same index dispatch as RegenActionCallback but takes one argument. Index 0 opens model
 * selection, index 1 hides the confirmation, and any other index fills a LazyListScope with one
 * TruckModelItem per TruckModel entry.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class RegenDialogCallback(
    private val viewModel: RegenViewModel,
    private val index: Int
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                viewModel.stepState.value = ChatExposeStep.SELECT_MODEL
            }

            1 -> {
                viewModel.isConfirmationVisible.value = false
            }

            else -> {
                // The argument must be a non-null LazyListScope, or this cast fails.
                val result = p1 as LazyListScope

                result.items(TruckModel.entries) { model ->
                    TruckModelItem(model, viewModel)
                }
            }
        }

    }
}
