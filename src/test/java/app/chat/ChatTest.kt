/*
 * Drives the chat screen from the home screen against the server and checks what the server then
 * holds. conversation() reads the server's list of messages, newest first. Both tests first mark
 * every unread message as read on the server, so no earlier message raises an alert. The first
 * test has dispatch send a message with a message push, then has the driver read it and send two
 * texts, one typed and one from the Got it! chip. The second uses microphone() and holds the mic
 * until a voice note reaches the server.
 */
package app.chat

import android.Manifest
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescriptionExactly
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.logInFromLauncher
import com.dralator.app.phone
import com.dralator.app.push
import com.dralator.app.server
import com.dralator.app.waitForText
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer

/** The conversation as the server keeps it, newest first. */
fun conversation(): List<JSONObject> = server("chats/messages-for-driver").getJSONArray("data").let { chat -> (0 until chat.length()).map { chat.getJSONObject(it) } }

/** The microphone, allowed: silence, delivered as fast as a real one (44.1 kHz mono); the platform's player reads a recording as 1.5 s (the host has no decoder: it is told the length). */
fun microphone(app: App) {
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        // Reads are paced to real time: a request of 4,410 shorts sleeps 4410 * 1000 / 44100 = 100
        // ms.
        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            Thread.sleep(sizeInShorts * 1000L / 44_100)
            // Reports every requested sample as read without writing to audioData.
            return sizeInShorts
        }
    })
    // Every file the player opens reports a duration of 1,500 ms and no preparation delay, which
    // is where the 1.5 asserted below comes from.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_500, 0) }
}

/** The driver's chat with dispatch, from the home screen's Chat icon. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ChatTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() = phone(app)

    /**
     * fromUserId 101 picks out the driver's own messages; the order stays newest first, so
     * firstOrNull is the latest one sent.
     */
    private fun driverTexts() = conversation().filter { it.getInt("fromUserId") == 101 }.map { it.optString("text") }

    @Test
    fun driverReadsDispatchAndSendsTwoMessages() {
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            // Nothing left unread from before (an alert would stand over the screens)
            server("chats/readFlag", JSONArray(conversation().filter { !it.getBoolean("readFlag") }.map { it.getInt("id") }))
            // The returned message's id is used below to find this message's read flag.
            val sent = server("/office/drivers/101/chat", JSONObject().put("text", "Load 42 is ready at dock 3"))
            // A push of type message makes the app fetch the new message, which raises the badge
            // counted below.
            push(app, "type" to "message")
            // The unread badge on the Chat icon
            compose.waitForText("1")

            compose.onAllNodesWithContentDescription("Chat").onFirst().performClick()
            compose.waitForText("Load 42 is ready at dock 3")
            // Read: the server's read flag is the dispatcher's read receipt.
            compose.waitUntil(15_000) { conversation().any { it.getInt("id") == sent.getInt("id") && it.getBoolean("readFlag") } }

            // The same matcher finds the send button for both sends; it is searched in the
            // unmerged tree, where the icon's description sits on a child of the clickable node
            // rather than being merged into it.
            val send = hasClickAction() and hasAnyDescendant(hasContentDescriptionExactly(""))
            compose.onNode(hasSetTextAction()).performTextInput("On my way")
            compose.onNode(send, useUnmergedTree = true).performClick()
            // The server sees the text first, and only then is the list on screen checked.
            compose.waitUntil(15_000) { driverTexts().firstOrNull() == "On my way" }
            // The ancestor with a scroll-to-index action is the message list, so this match
            // excludes the input field's own text.
            compose.waitUntil(15_000) { compose.onAllNodes(hasText("On my way") and hasAnyAncestor(hasScrollToIndexAction())).fetchSemanticsNodes().isNotEmpty() }

            // Tapping the chip and then send puts Got it! on the server ahead of On my way, as the
            // newest-first order shows.
            compose.onNodeWithContentDescription("Got it!").performClick()
            compose.onNode(send, useUnmergedTree = true).performClick()
            compose.waitUntil(15_000) { driverTexts().take(2) == listOf("Got it!", "On my way") }
            compose.waitUntil(15_000) { compose.onAllNodes(hasText("Got it!") and hasAnyAncestor(hasScrollToIndexAction())).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun driverHoldsTheMicAndSendsAVoiceNote() {
        microphone(app)
        compose.logInFromLauncher(app).use {
            compose.waitForText("Current status")
            server("chats/readFlag", JSONArray(conversation().filter { !it.getBoolean("readFlag") }.map { it.getInt("id") }))
            compose.onAllNodesWithContentDescription("Chat").onFirst().performClick()
            // The text field's presence marks the chat as open.
            compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

            // With the field empty the send button is the mic: recording lasts while it is held.
            val before = conversation().size
            // Nodes inside the message list are excluded, so an icon within a message cannot match
            // the mic.
            val mic = hasContentDescriptionExactly("") and !hasAnyAncestor(hasScrollToIndexAction())
            compose.onNode(mic, useUnmergedTree = true).performTouchInput { down(center) }
            compose.waitForText("Slide left to cancel")
            // 1,200 ms is held past the one-second minimum for a voice note.
            Thread.sleep(1_200)
            // The pointer is lifted at the root, which ends the press begun on the mic.
            compose.onRoot().performTouchInput { up() }
            compose.waitUntil(15_000) { conversation().size > before }
            // The first message is the newest, so it is the note just sent.
            val note = conversation().first()
            assertEquals(101, note.getInt("fromUserId"))
            assertEquals("audio", note.getString("type"))
            // The duration reported to the server is the 1,500 ms the shadow player gives as 1.5
            // seconds.
            assertEquals(1.5, note.getJSONObject("extra").getDouble("duration"), 0.0)
        }
    }
}
