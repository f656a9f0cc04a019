/*
 * Loops until its coroutine is cancelled. Every 100 ms it stores the milliseconds since
 * recordingStartTime, when that is non-zero, and calls updatePlaybackState on the main dispatcher.
 */
package app.chat.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Duration ticker for recording
 */
suspend fun durationTicker(viewModel: MessageScreenModel) {
    withContext(Dispatchers.Main) {
        updatePlaybackState(viewModel)
    }
    while (true) {
        if (viewModel.recordingStartTime != 0L) {
            viewModel.elapsedSeconds.value = System.currentTimeMillis() - viewModel.recordingStartTime
        }
        delay(100L)
        withContext(Dispatchers.Main) {
            updatePlaybackState(viewModel)
        }
    }
}
