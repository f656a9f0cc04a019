/*
 * Returns a one-argument callback whose behaviour is picked by eventType: updating the input text,
 * stopping or starting a recording from a gesture, or reloading messages with an optional reset of
 * the input or the recording state.
 */
package app.chat.ui2

import androidx.compose.ui.geometry.Offset
import logging.DebugLogHolder

/**
 * Callback factory for message and recording gesture events
 */
fun createChatCallback(viewModel: MessageScreenModel, eventType: Int): (Any?) -> Unit = { value ->
    when (eventType) {
        0 -> {
            // The value is cast without checks, so event 0 needs a String and event 2 an Offset,
            // or the cast throws.
            viewModel.messageText.value = value as String
        }
        1 -> {
            DebugLogHolder.logger.log()
            viewModel.savedPosition.value = 0f
            if (viewModel.recordingState.value == ChatState.RECORDING) {
                viewModel.stopRecording()
            }
        }
        2 -> {
            val pos = value as Offset
            DebugLogHolder.logger.log()
            viewModel.currentPosition.value = pos.x
            viewModel.savedPosition.value = pos.x
            viewModel.startRecording()
        }
        3 -> {
            viewModel.loadMessages()
            viewModel.messageText.value = ""
        }
        4 -> {
            viewModel.loadMessages()
        }
        else -> {
            viewModel.loadMessages()
            viewModel.recordingState.value = ChatState.IDLE
        }
    }
}
