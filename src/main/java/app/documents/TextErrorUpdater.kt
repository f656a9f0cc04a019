/*
 * Handles a text-field change by setting both error flags to whether the new text is empty. It
 * then stores the value in the view model's trailer or shipping document if the text fits that
 * field's length limit. Cases 1 and 2 ignore an input that is exactly one space.
 */
package app.documents

import app.dashboard.HomeViewModel
import app.func.UnaryLambda
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState

internal class TextErrorUpdater(
    private val caseIndex: Int,
    private val firstFlag: MutableState<Boolean>,
    private val secondFlag: MutableState<Boolean>,
    private val viewModel: HomeViewModel,
) : UnaryLambda {
  /**
   * Cases 0 and 2 edit the trailer document, 1 and the default case the shipping one. The cast
   * throws unless param is a TextFieldValue.
   */
  override fun invoke(param: Any?) {
    val entry = param as TextFieldValue
    when (caseIndex) {
      0 -> {
        // Trailer document error
        firstFlag.value = entry.data.text.isEmpty()
        secondFlag.value = entry.data.text.isEmpty()
        // Trailer text is stored only up to 32 characters, so a 33-character entry updates the
        // flags but leaves the earlier value in place.
        if (entry.data.text.length < 33) {
          viewModel.trailerDocument.value = entry
        }
      }
      1 -> {
        // Shipping document error
        if (entry.data.text != " ") {
          firstFlag.value = entry.data.text.isEmpty()
          secondFlag.value = entry.data.text.isEmpty()
          // Shipping text is capped at 40 characters by the same rule.
          if (entry.data.text.length < 41) {
            viewModel.shippingDocument.value = entry
          }
        }
      }
      2 -> {
        // Trailer document error
        if (entry.data.text != " ") {
          firstFlag.value = entry.data.text.isEmpty()
          secondFlag.value = entry.data.text.isEmpty()
          if (entry.data.text.length < 33) {
            viewModel.trailerDocument.value = entry
          }
        }
      }
      else -> {
        // Shipping document error
        firstFlag.value = entry.data.text.isEmpty()
        secondFlag.value = entry.data.text.isEmpty()
        if (entry.data.text.length < 41) {
          viewModel.shippingDocument.value = entry
        }
      }
    }
  }
}
