package app.call

import android.app.NotificationManager
import android.media.AudioManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.dralator.app.App
import com.dralator.app.logIn
import com.dralator.app.push
import com.dralator.app.server
import com.dralator.app.stubUrl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** When the office's call rings and when it stops (the server's status of the call, the office's cancel push), and where its audio goes. */
@RunWith(AndroidJUnit4::class)
class CallManagerTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var calls: CallManager
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun loggedIn() {
        UserPref.clear()
        UserPref.debugUrl = stubUrl
        // Taken once the app points at the server: the call manager's repository builds its server address as it is made.
        calls = app.component.callServiceProvider.get()
        val preferences = app.component.preferenceProvider.get() as IPreference
        preferences.saveUserToken(logIn(app.component.sysRepositoryProvider.get() as SysRepository).id)
    }

    private fun tryCall(callId: String) = push(app, "type" to "try-call", "callId" to callId, "callerId" to "0", "first_name" to "Dispatch")

    /** Until the call manager has taken the push (the status check runs off the main thread, the ringing on it). */
    private fun settle(millis: Long = 10_000, until: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aCallTheOfficeCancelledBeforeThePushNeverRings() {
        val callId = server("/office/drivers/101/calls", JSONObject()).getString("callId")
        server("calls/change-status-for-driver", JSONObject().put("callId", callId).put("status", "canceled"))

        tryCall(callId)
        settle(2_000) { false }

        assertEquals(CallState.Idle, calls.callState.value)
        assertNull(notifications.getNotification(123))
    }

    @Test
    fun onlyTheOfficesCancelOfThisCallStopsItsRinging() {
        val callId = server("/office/drivers/101/calls", JSONObject()).getString("callId")
        tryCall(callId)
        // The server learns of the ringing by a call of its own (changeCallState is queued).
        settle(30_000) { calls.callState.value == CallState.Incoming && server("/office/calls/$callId").getString("status") == "ringing" }
        assertEquals("ringing", server("/office/calls/$callId").getString("status"))

        push(app, "type" to "change-call-status", "callId" to "another-call", "status" to "canceled")
        assertEquals(CallState.Incoming, calls.callState.value)

        push(app, "type" to "change-call-status", "callId" to callId, "status" to "canceled")
        assertEquals(CallState.Idle, calls.callState.value)
        assertNull(notifications.getNotification(123))
    }

    @Test
    fun theCallsAudioGoesToTheOutputPicked() {
        val audio = app.getSystemService(AudioManager::class.java)
        calls.loadAudioDevices()
        assertEquals(listOf("Phone", "Speaker"), calls.audioDevices.map { it.name })

        calls.switchAudioDevice()
        assertEquals("Speaker", calls.selectedDevice.value.name)
        assertTrue(audio.isSpeakerphoneOn)
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.mode)

        calls.toggleSpeaker()
        assertEquals("Phone", calls.selectedDevice.value.name)
        assertFalse(audio.isSpeakerphoneOn)
    }
}
