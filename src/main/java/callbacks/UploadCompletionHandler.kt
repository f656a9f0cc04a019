package callbacks

import app.chat.ui2.MessageScreenModel
import app.chat.ui2.createChatCallback
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.Extra
import com.caltafen.domain.model.UploadResponse

/**
 * Once a voice note is uploaded, sends it as an audio message with its length in seconds.
 * [kind] is the merged holder's selector; the chat's upload is kind 2, the only one used.
 */
class UploadCompletionHandler(
    private val model: MessageScreenModel,
    private val durationMs: Int,
    private val kind: Int,
) : (UploadResponse) -> Unit {

    override fun invoke(response: UploadResponse) {
        model.sendMessage(
            ChatData(null, "audio", null, 0, null, response.result, null, null, Extra(durationMs / 1000.0)),
            createChatCallback(model, 5)
        )
    }
}
