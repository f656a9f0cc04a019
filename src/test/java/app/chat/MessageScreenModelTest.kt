/*
 * Tests MessageScreenModel directly, with no chat screen. The model is built on a logged-in user,
 * on use cases backed by the app's repository, and on the shadow microphone. The tests call the
 * send handler and the recording methods the screen would call. settle() pumps the main looper
 * while the server is polled for what the driver has sent. The second test also plays a sent note
 * back and toggles its playback.
 */
package app.chat

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.callbacks.AppComponent
import app.chat.ui2.ChatState
import app.chat.ui2.MessageScreenModel
import app.chat.ui2.createActionHandler
import app.chat.ui2.playAudioRoutine
import app.navigation.AppNavigator
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.api_calls.GetAndReadMessagesUseCase
import com.caltafen.domain.usecase.api_calls.GetMessagesUseCase
import com.caltafen.domain.usecase.api_calls.ReadMessageUseCase
import com.caltafen.domain.usecase.api_calls.SendMessageUseCase
import com.caltafen.domain.usecase.api_calls.UploadFileMessageUseCase
import com.dralator.app.App
import com.dralator.app.logIn
import com.dralator.app.stubUrl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the chat sends: no empty text, and a voice note only of a second or more (recorded from the microphone, uploaded, then sent; played back from the server). */
@RunWith(AndroidJUnit4::class)
class MessageScreenModelTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var model: MessageScreenModel

    @Before
    fun chatOpen() {
        // Preferences are cleared and pointed at the server before the repository is taken from
        // the component and used to log in.
        UserPref.clear()
        UserPref.debugUrl = stubUrl
        val component = app.component
        val repository = component.sysRepositoryProvider.get() as SysRepository
        val preferences = component.preferenceProvider.get() as IPreference
        val login = logIn(repository)
        preferences.saveUserToken(login.id)
        // The login's token and user id are stored in the same preferences object the model
        // receives.
        preferences.saveUserId(login.userId!!)
        microphone(app)
        // An activity built and set up by Robolectric is the model's first argument.
        model = MessageScreenModel(
            Robolectric.buildActivity(ComponentActivity::class.java).setup().get(), component.appNavigatorProvider.get() as AppNavigator,
            preferences, GetMessagesUseCase(repository), ReadMessageUseCase(repository), SendMessageUseCase(repository),
            UploadFileMessageUseCase(repository), GetAndReadMessagesUseCase(repository), AppComponent.analyticsHelper(component),
        )
    }

    /**
     * Newest first, as conversation() returns it.
     */
    private fun sentByDriver() = conversation().filter { it.getInt("fromUserId") == 101 }

    /**
     * Each round idles the main looper ten times, 20 ms apart, so until runs about every 200 ms;
     * with the default false the full millis always pass.
     */
    private fun settle(millis: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (!until() && System.currentTimeMillis() < end) {
            repeat(10) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val before = sentByDriver().size
        model.messageText.value = ""
        // createActionHandler returns the handler, and the trailing call runs it at once with the
        // empty text.
        createActionHandler(model, 0)()
        // The wait gives any send time to reach the server before the count is compared.
        settle(1_500)
        assertEquals(before, sentByDriver().size)
    }

    @Test
    fun aVoiceNoteUnderASecondIsDroppedALongerOnePlayed() {
        val before = sentByDriver().size
        // Stopping at once gives a note well under a second: the toast shows, the state returns to
        // IDLE, and nothing is sent.
        model.startRecording()
        model.stopRecording()
        assertEquals("Audio message length can not be less than a second", ShadowToast.getTextOfLatestToast())
        assertEquals(ChatState.IDLE, model.recordingState.value)
        settle(1_000)
        assertEquals(before, sentByDriver().size)

        // A note to play (sent as ChatTest's press on the mic sends one)
        model.startRecording()
        // 1,200 ms passes the one-second minimum.
        Thread.sleep(1_200)
        model.stopRecording()
        settle(10_000) { sentByDriver().size > before }
        val note = sentByDriver().first()

        // Tapped in the chat: the note is fetched from the server and plays; tapped again, it pauses.
        runBlocking { playAudioRoutine(this, model, note.getString("audio")) }
        assertTrue(model.isPlaying.value && model.mediaPlayer.isPlaying)
        runBlocking { playAudioRoutine(this, model, note.getString("audio")) }
        assertFalse(model.isPlaying.value || model.mediaPlayer.isPlaying)
    }
}
