/*
 * Runs the audio side of a call. It builds a WebRTC peer connection that sends one microphone
 * track, answers a remote offer through it, and routes the phone's audio through AudioManager.
 * answer creates the factory, connection, source and track and keeps them in the fields. setMuted
 * acts on that stored track, so it does nothing before answer has run. release disposes all four
 * objects and puts AudioManager back in normal mode. The answer description reaches the listener
 * only after the offer is set and the answer is created, each step running in an SDP callback.
 */
package app.call

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.mutableStateOf
import logging.LogTree
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.audio.JavaAudioDeviceModule

class AudioRouter(val context: Context, val listener: JanusHandler) {

    var peerConnection: PeerConnection? = null
    var factory: PeerConnectionFactory? = null
    var audioSource: AudioSource? = null
    var audioTrack: AudioTrack? = null

    /**
     * Both are set true as soon as answer has started the exchange, before any SDP callback runs,
     * and set false in release. connectedState is Compose state, so UI that reads it recomposes
     * when it changes.
     */
    var enabled = false
    val connectedState = mutableStateOf(false)
    val speakerState = mutableStateOf(false)

    /**
     * Chooses a route by comparing the wrapped device against Speaker, LinearEasing and
     * ColorOwner. Any other value leaves the audio route unchanged.
     */
    fun setAudioDevice(device: SelectedDevice) {
        if (device.device == Speaker) {
            setSpeakerOn()
            return
        }

        // Uses communication mode with both the speakerphone and Bluetooth SCO switched off.
        if (device.device == LinearEasing) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager.isSpeakerphoneOn = false
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
        } else if (device.device == ColorOwner) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // SCO is started only when the platform reports it available off call. Otherwise the
            // route is left as it was and the case is only logged.
            if (audioManager.isBluetoothScoAvailableOffCall) {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                audioManager.startBluetoothSco()
                audioManager.isBluetoothScoOn = true
                audioManager.isSpeakerphoneOn = false
            } else {
                // Bluetooth SCO is unavailable, only logged
                LogTree.log()
            }
        }
    }

    fun setSpeakerOn() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = true
        // Stops SCO so the speaker and a Bluetooth headset are not both active.
        audioManager.stopBluetoothSco()
        audioManager.isBluetoothScoOn = false
    }

    /**
     * Answers the office's offer: an audio-only peer connection (the microphone's track) whose
     * local answer goes to [listener], which accepts the call with it.
     */
    fun answer(offer: SessionDescription) {
        // The WebRTC library is initialised on every answer, before the factory that uses it is
        // built.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions())
        val factory = PeerConnectionFactory.builder()
            .setAudioDeviceModule(JavaAudioDeviceModule.builder(context).createAudioDeviceModule())
            .createPeerConnectionFactory()
        this.factory = factory
        // The empty list gives the connection no ICE servers. The !! throws if the factory returns
        // no connection.
        val connection = factory.createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), PeerObserver())!!
        peerConnection = connection
        audioSource = factory.createAudioSource(MediaConstraints())
        audioTrack = factory.createAudioTrack("audio0", audioSource)
        connection.addTrack(audioTrack)
        // The steps are nested so they run in order: createAnswer runs only once the remote offer
        // is set, and the listener gets the answer right after setLocalDescription is requested,
        // without waiting for its result.
        connection.setRemoteDescription(SdpResult(onSet = {
            connection.createAnswer(SdpResult(onCreate = { answer ->
                connection.setLocalDescription(SdpResult(), answer)
                listener(answer)
            }), MediaConstraints())
        }), offer)
        enabled = true
        connectedState.value = true
    }

    /** The microphone's track is sent or not. */
    fun setMuted(muted: Boolean) {
        audioTrack?.setEnabled(!muted)
    }

    /** Ends the media: the connection, the track, the source and the factory go; the phone's audio is back to normal. */
    fun release() {
        // The connection is disposed before the track and source it uses, and the factory that
        // created them goes last.
        peerConnection?.dispose()
        audioTrack?.dispose()
        audioSource?.dispose()
        factory?.dispose()
        peerConnection = null
        audioTrack = null
        audioSource = null
        factory = null
        enabled = false
        connectedState.value = false
        // Stops SCO, turns the speakerphone off and returns to normal mode, whichever route was
        // chosen.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.stopBluetoothSco()
        audioManager.isSpeakerphoneOn = false
        audioManager.mode = AudioManager.MODE_NORMAL
    }

    /** One step of the offer/answer exchange: a description created, or one set. */
    private class SdpResult(val onCreate: (SessionDescription) -> Unit = {}, val onSet: () -> Unit = {}) : SdpObserver {
        // Each callback defaults to an empty lambda, so a caller supplies only the step it needs.
        // Create and set failures are received and do nothing.
        override fun onCreateSuccess(description: SessionDescription) = onCreate(description)
        override fun onSetSuccess() = onSet()
        override fun onCreateFailure(error: String?) {}
        override fun onSetFailure(error: String?) {}
    }
}
