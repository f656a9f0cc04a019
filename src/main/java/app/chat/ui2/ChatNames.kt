// The chat's audio play and send callback under the names the compiled callers use.
package app.chat.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The send callback of [eventType] (createChatCallback). */
fun ChatCallback(viewModel: MessageScreenModel, eventType: Int) = createChatCallback(viewModel, eventType)

/** Plays, pauses or resumes the audio message at [audioUrl] (playAudioRoutine). */
class PlayAudioRoutine(
    private val model: MessageScreenModel,
    private val audioUrl: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playAudioRoutine(scope, model, audioUrl)
}
