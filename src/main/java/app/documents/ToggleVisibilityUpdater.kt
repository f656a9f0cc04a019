/*
 * Reacts to a Boolean callback by storing it in flagRef and recomputing two states from the
 * trailer document (cases 0 and 2) or the shipping document (case 1 and any other index).
 * errorState mirrors whether that text is empty, and suggestionVisible is true only when the
 * Boolean is true and the text is empty.
 */
package app.documents

import app.dashboard.HomeViewModel
import app.func.UnaryLambda
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ToggleVisibilityUpdater(
    private val caseIndex: Int,
    private val errorState: MutableState<Boolean>,
    private val suggestionVisible: MutableState<Boolean>,
    private val flagRef: Ref.BooleanRef,
    private val viewModel: HomeViewModel,
) : UnaryLambda {
  override fun invoke(param: Any?) {
    val enabled = param as Boolean
    when (caseIndex) {
      0 -> {
        flagRef.element = enabled
        errorState.value = viewModel.trailerDocument.value!!.data.text.isEmpty()
        // For example, true with empty text sets it, while false, or the text "A12", clears it.
        // The !! reads throw if the document state is null.
        suggestionVisible.value = enabled && viewModel.trailerDocument.value!!.data.text.isEmpty()
      }
      1 -> {
        flagRef.element = enabled
        errorState.value = viewModel.shippingDocument.value!!.data.text.isEmpty()
        suggestionVisible.value = enabled && viewModel.shippingDocument.value!!.data.text.isEmpty()
      }
      2 -> {
        flagRef.element = enabled
        errorState.value = viewModel.trailerDocument.value!!.data.text.isEmpty()
        suggestionVisible.value = enabled && viewModel.trailerDocument.value!!.data.text.isEmpty()
      }
      else -> {
        flagRef.element = enabled
        errorState.value = viewModel.shippingDocument.value!!.data.text.isEmpty()
        suggestionVisible.value = enabled && viewModel.shippingDocument.value!!.data.text.isEmpty()
      }
    }
  }
}
