/*
 * Sends a text field's input to the view model: indexes 0 and 2 always set driverNote, and any
 * other index sets trailer.
 */
package app.lanleria

import app.caltevik.DefectsViewModel

class DvirTextInputHandler(
    private val screenModel: DefectsViewModel,
    private val caseIndex: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (caseIndex) {
            0 -> screenModel.driverNote.value = text

            2 -> screenModel.driverNote.value = text

            // The trailer field accepts at most 32 characters.
            1 -> {
                // Longer input is dropped whole, so a 33-character paste leaves the previous value
                // unchanged.
                if (text.length <= 32) screenModel.trailer.value = text
            }

            else -> {
                if (text.length <= 32) screenModel.trailer.value = text
            }
        }
    }
}
