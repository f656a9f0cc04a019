package app.call

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.mutableStateOf
import logging.LogTree
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory

class AudioRouter(val context: Context, val listener: JanusHandler) {

    var peerConnection: PeerConnection? = null
    var factory: PeerConnectionFactory? = null
    var audioSource: AudioSource? = null
    var audioTrack: AudioTrack? = null

    var enabled = false
    val connectedState = mutableStateOf(false)
    val speakerState = mutableStateOf(false)

    /**
     * Speaker goes to setSpeakerOn, LinearEasing to the earpiece and ColorOwner to Bluetooth SCO.
     * Any other device changes nothing.
     */
    fun setAudioDevice(device: SelectedDevice) {
        if (device.device == Speaker) {
            setSpeakerOn()
            return
        }

        if (device.device == LinearEasing) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager.isSpeakerphoneOn = false
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
        } else if (device.device == ColorOwner) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // SCO starts only when it is available. Otherwise the current routing is left as it
            // is.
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

    /**
     * SCO is stopped and switched off so the headset link does not take output away from the
     * speaker.
     */
    fun setSpeakerOn() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = true
        audioManager.stopBluetoothSco()
        audioManager.isBluetoothScoOn = false
    }
}
