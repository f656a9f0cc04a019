package app.chat.ui2

import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.Extra
import com.caltafen.domain.model.UploadResponse

/** Once a voice note is uploaded, sends it as an audio message with its length in seconds. */
class UploadCompletionHandler(
    private val model: MessageScreenModel,
    private val durationMs: Int,
) : (UploadResponse) -> Unit {

    override fun invoke(response: UploadResponse) {
        model.sendMessage(
            ChatData(null, "audio", null, 0, null, response.result, null, null, Extra(durationMs / 1000.0)),
            createChatCallback(model, 5)
        )
    }
}
