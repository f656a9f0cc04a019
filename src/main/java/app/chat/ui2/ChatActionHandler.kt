/*
 * Maps a caseIndex to the work one chat-screen control performs on a MessageScreenModel, returned
 * as a lambda that repeats that work on each call. The cases cover sending typed text, deleting,
 * playing back and uploading a recorded clip, stopping or cancelling a recording, and going back
 * for any other index. Most cases also send an analytics event.
 */
package app.chat.ui2

import android.util.Log
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import kotlinx.coroutines.launch
import logging.DebugLogHolder
import java.io.File
import java.io.IOException

/**
 * Create action handler for specific case index
 */
fun createActionHandler(viewModel: MessageScreenModel, caseIndex: Int): () -> Unit = {
    when (caseIndex) {
        0 -> {
            // Empty input sends nothing, yet the send-button event below is still recorded. The
            // callback passed to sendMessage reloads the list and then clears the input.
            if (viewModel.messageText.value.isNotEmpty()) {
                viewModel.sendMessage(
                    ChatData(
                        viewModel.messageText.value,
                        "text",
                        0,
                        0,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                ) {
                    viewModel.loadMessages()
                    viewModel.messageText.value = ""
                }
            }
            viewModel.analiticsHelper.send(AnalyticsEvents.ChatPage.sendButton)
        }
        1 -> {
            // Resetting first stops any playback of the clip before its file is deleted and the
            // state returns to IDLE.
            viewModel.mediaPlayer.reset()
            val file = File(viewModel.audioFilePath)
            if (file.exists()) {
                file.delete()
            }
            viewModel.recordingState.value = ChatState.IDLE
            viewModel.analiticsHelper.send(AnalyticsEvents.ChatPage.deleteRecordedAudioButton)
        }
        2 -> {
            // MediaPlayer accepts setDataSource only from its idle state, which reset restores.
            // prepare runs synchronously, and only an IOException is caught and logged, so other
            // exceptions propagate.
            viewModel.mediaPlayer.reset()
            try {
                viewModel.mediaPlayer.setDataSource(viewModel.audioFilePath)
                viewModel.mediaPlayer.prepare()
                viewModel.mediaPlayer.start()
            } catch (e: IOException) {
                LogHelper.log(viewModel.activity, e.stackTraceToString(), LogUseCase.Type.Error)
                Log.e("MessageScreenModel", "prepare() failed")
            }
            viewModel.analiticsHelper.send(AnalyticsEvents.ChatPage.playRecordedAudioButton)
        }
        3 -> {
            viewModel.uploadAudioFile()
            viewModel.analiticsHelper.send(AnalyticsEvents.ChatPage.sendButton)
        }
        4 -> {
            DebugLogHolder.logger.log()
            viewModel.savedPosition.value = 0f
            // Stopping and cancelling act only while the state is RECORDING, so they do nothing in
            // any other state.
            if (viewModel.recordingState.value == ChatState.RECORDING) {
                viewModel.stopRecording()
            }
        }
        5 -> {
            DebugLogHolder.logger.log()
            if (viewModel.recordingState.value == ChatState.RECORDING) {
                viewModel.cancelRecording()
            }
        }
        else -> {
            viewModel.analiticsHelper.send(AnalyticsEvents.ChatPage.backButton)
            // resumeCoroutine suspends, so it runs in screenModelScope.
            viewModel.screenModelScope.launch {
                viewModel.resumeCoroutine()
            }
        }
    }
}
