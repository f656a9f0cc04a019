/*
 * Runs one call action each time the object is invoked as a click handler, chosen by an integer
 * mode. Modes 0 and 5 set isExpanded to true and false, modes 2 and 6 hang up, and any mode
 * outside 0 to 6 toggles the speaker.
 */
package app.ui.compose2

import app.call.CallManager

/**
 * Click actions on the call service, selected by [mode].
 */
class CallServiceAction(
    private val callService: CallManager,
    private val mode: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> callService.isExpanded.value = true
            1 -> callService.answer()
            2 -> callService.hangUp()
            3 -> callService.toggleMute()
            4 -> callService.toggleSpeaker()
            5 -> callService.isExpanded.value = false
            6 -> callService.hangUp()
            else -> callService.toggleSpeaker()
        }
    }
}
