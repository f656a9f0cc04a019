/*
 * Checks the shipping and trailer texts before saving them. If both pass, it sends the save
 * analytics event and builds a DailyLogRequest from the note, trailer and shipping texts. It posts
 * that request under a date taken from preferences, with a PostLogCallback wrapping onSaved. If
 * either check fails, nothing is posted, and documentError and trailerError mark which fields are
 * empty. The variants differ in whether whitespace counts as empty and in the number passed to
 * PostLogCallback.
 */
package app.documents

import androidx.compose.runtime.MutableState
import app.dashboard.HomeViewModel
import app.ui.compose2.HomeClickAction
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DailyLogRequest

class SaveDocumentsAction(
    val homeViewModel: HomeViewModel,
    val documentError: MutableState<Boolean>,
    val trailerError: MutableState<Boolean>,
    val onSaved: HomeClickAction,
    val _argCount: Int
) : () -> Any {
    override fun invoke(): Any {
        val viewModel = homeViewModel
        when (_argCount) {
            // Variant 0 also rejects whitespace-only documents
            0 -> {
                val shippingState = viewModel.shippingDocument
                val isShippingBlank = shippingState.value.text.isBlank()
                val trailerState = viewModel.trailerDocument
                // Both fields must be non-blank. Shipping text "  " has length 2 but is blank, so
                // the save is refused and documentError becomes true.
                if (!isShippingBlank && !trailerState.value.text.isBlank()) {
                    val saveButton = AnalyticsEvents.Homepage.Dialog.ChangeDocument.saveButton
                    viewModel.analytics.send(saveButton)
                    // The preferences are turned into a datetime and then formatted with ddmmyyyy,
                    // and that string is the date the log is posted under.
                    val date = ddmmyyyy(datetime(viewModel.preferences))
                    val text = shippingState.value.text
                    val text2 = trailerState.value.text
                    val text3 = viewModel.noteDocument.value.text
                    viewModel.postLog(
                        date,
                        DailyLogRequest(note = text3, trailer = text2, shippingDocument = text),
                        PostLogCallback(onSaved, 2)
                    )
                } else {
                    // Each flag is recomputed on its own, so an error raised earlier is cleared
                    // once its field has been filled.
                    documentError.value = shippingState.value.text.isBlank()
                    trailerError.value = trailerState.value.text.isBlank()
                }
            }

            else -> {
                val shippingState = viewModel.shippingDocument
                val shippingLength = shippingState.value.text.length
                val trailerState = viewModel.trailerDocument
                // This branch checks only the length, so a whitespace-only value such as " "
                // (length 1) passes and is saved as typed.
                if (shippingLength == 0 || trailerState.value.text.length == 0) {
                    documentError.value = shippingState.value.text.length == 0
                    trailerError.value = trailerState.value.text.length == 0
                } else {
                    val saveButton = AnalyticsEvents.Homepage.Dialog.ChangeDocument.saveButton
                    viewModel.analytics.send(saveButton)
                    val date = ddmmyyyy(datetime(viewModel.preferences))
                    val text4 = shippingState.value.text
                    val text5 = trailerState.value.text
                    val text6 = viewModel.noteDocument.value.text
                    // The callback receives variant 0 here, while the blank-checking branch passes
                    // 2.
                    viewModel.postLog(
                        date,
                        DailyLogRequest(note = text6, trailer = text5, shippingDocument = text4),
                        PostLogCallback(onSaved, 0)
                    )
                }
            }
        }
        return Unit
    }
}
