/*
 * Puts one document field back to a fixed default text and hides both the suggestion and error
 * states. The variant number selects the field, and the cursor is placed after the last character
 * of the default.
 */
package app.documents

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.dashboard.HomeViewModel

class ResetDocumentsAction(
    val _argCount: Int,
    val suggestionVisible: MutableState<Boolean>,
    val errorVisible: MutableState<Boolean>,
    val homeViewModel: HomeViewModel
) : () -> Any {
    override fun invoke(): Any {
        val viewModel = homeViewModel
        when (_argCount) {
            // Variants 0 and 2 reset the shipping document, the others the trailer
            0, 2 -> {
                // TextRange(3, 3) is a collapsed selection after the three characters of "N/A", so
                // the caret sits at the end.
                viewModel.shippingDocument.value = TextFieldValue("N/A", TextRange(3, 3))
                suggestionVisible.value = false
                errorVisible.value = false
            }

            else -> {
                // Here 7 is the length of "Bobtail", so the caret again lands at the end of the
                // default text.
                viewModel.trailerDocument.value = TextFieldValue("Bobtail", TextRange(7, 7))
                suggestionVisible.value = false
                errorVisible.value = false
            }
        }
        return Unit
    }
}
