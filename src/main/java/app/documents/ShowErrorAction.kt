/*
 * Runs when the clear icon is tapped. It empties the selected document field, raises the error
 * state and shows suggestions only if the field is focused. Variants are chosen as in
 * ClearButtonContent, so the icon always clears the same field it was drawn for.
 */
package app.documents

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.dashboard.HomeViewModel
import kotlin.jvm.internal.Ref

class ShowErrorAction(
    val _argCount: Int,
    val errorVisible: MutableState<Boolean>,
    val suggestionVisible: MutableState<Boolean>,
    val isFocused: Ref.BooleanRef,
    val homeViewModel: HomeViewModel
) : () -> Any {
    override fun invoke(): Any {
        val viewModel = homeViewModel
        when (_argCount) {
            // Variants 0 and 2 clear the shipping document, the others the trailer
            0, 2 -> {
                viewModel.shippingDocument.value = TextFieldValue("", TextRange(0, 0))
                // The error is raised whatever the focus is, since the field has just been
                // emptied.
                errorVisible.value = true
                // isFocused is a shared reference read at tap time, so it reflects focus at that
                // moment rather than when the action was created.
                if (isFocused.element) {
                    suggestionVisible.value = true
                }
            }

            else -> {
                viewModel.trailerDocument.value = TextFieldValue("")
                errorVisible.value = true
                if (isFocused.element) {
                    suggestionVisible.value = true
                }
            }
        }
        return Unit
    }
}
