/*
 * Checks the shipping and trailer document fields on a keyboard action. If both are filled, it
 * sends an analytics event and posts a DailyLogRequest for the current date through the view
 * model. The case index picks the check and the code handed to PostLogCallback: case 0 rejects
 * only empty text, and every other case also rejects whitespace-only text through
 * StringUtils.isBlank. On failure only the two error flags change, and on success they are left as
 * they were.
 */
package app.documents

import app.dashboard.HomeViewModel
import app.func.UnaryLambda
import app.state.runtime.MutableState
import app.support.KeyboardActionScope
import app.ui.compose2.HomeClickAction
import app.util.StringUtils
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DailyLogRequest

internal class SaveClickHandler(
    private val viewModel: HomeViewModel,
    private val errorDocument: MutableState<Boolean>,
    private val errorTrailer: MutableState<Boolean>,
    private val dialogState: HomeClickAction,
    private val caseIndex: Int,
) : UnaryLambda {
  override fun invoke(param: Any?) {
    when (caseIndex) {
      0 -> {
        val action = param as KeyboardActionScope
        // Both values are read with !!, so a null shippingDocument or trailerDocument state throws
        // NullPointerException before any check.
        if (viewModel.shippingDocument.value!!.data.text
                .isEmpty() || viewModel.trailerDocument.value!!.data.text.isEmpty()
        ) {
          // Each flag is set on its own: an empty shipping field with trailer "T1" sets
          // errorDocument true and errorTrailer false.
          errorDocument.value = viewModel.shippingDocument.value!!.data.text.isEmpty()
          errorTrailer.value = viewModel.trailerDocument.value!!.data.text.isEmpty()
        } else {
          viewModel.analytics.send(AnalyticsEvents.Homepage.Dialog.ChangeDocument.saveButton)
          // The date comes from the preferences through the datetime extension and is formatted
          // with ddmmyyyy for postLog. The note is never checked, so it may be posted empty.
          val date = viewModel.preferences.datetime()
          val shippingText = viewModel.shippingDocument.value!!.data.text
          val trailerText = viewModel.trailerDocument.value!!.data.text
          val noteText = viewModel.noteDocument.value!!.data.text
          val request =
              DailyLogRequest(
                  note = noteText,
                  trailerNbr = trailerText,
                  shippingDocs = shippingText,
              )
          // Case 0 passes 3 to PostLogCallback, the default case 1.
          viewModel.postLog(
              date.ddmmyyyy(),
              request,
              PostLogCallback(dialogState, 3),
          )
        }
      }
      else -> {
        val action = param as KeyboardActionScope
        // Here a shipping text of "   " counts as missing, whereas case 0 would accept it and post
        // it unchanged.
        if (StringUtils.isBlank(viewModel.shippingDocument.value!!.data.text) ||
            StringUtils.isBlank(viewModel.trailerDocument.value!!.data.text)
        ) {
          errorDocument.value = StringUtils.isBlank(viewModel.shippingDocument.value!!.data.text)
          errorTrailer.value = StringUtils.isBlank(viewModel.trailerDocument.value!!.data.text)
        } else {
          viewModel.analytics.send(AnalyticsEvents.Homepage.Dialog.ChangeDocument.saveButton)
          val date = viewModel.preferences.datetime()
          val shippingText = viewModel.shippingDocument.value!!.data.text
          val trailerText = viewModel.trailerDocument.value!!.data.text
          val noteText = viewModel.noteDocument.value!!.data.text
          val request =
              DailyLogRequest(
                  note = noteText,
                  trailerNbr = trailerText,
                  shippingDocs = shippingText,
              )
          // The texts are posted as typed and are not trimmed, because isBlank only decides
          // whether the call happens.
          viewModel.postLog(
              date.ddmmyyyy(),
              request,
              PostLogCallback(dialogState, 1),
          )
        }
      }
    }
  }
}
