/*
 * Peer-connection observer in which every callback has an empty body. Signalling changes, ICE
 * state and candidates, added or removed streams and tracks, data channels and renegotiation
 * requests are therefore received and acted on nowhere. AudioRouter passes a new instance when it
 * creates its connection.
 */
package app.call

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

class PeerObserver : PeerConnection.Observer {
    override fun onSignalingChange(state: PeerConnection.SignalingState) {}

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {}

    override fun onIceConnectionReceivingChange(receiving: Boolean) {}

    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) {}

    override fun onIceCandidate(candidate: IceCandidate) {}

    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {}

    override fun onAddStream(mediaStream: MediaStream) {}

    override fun onAddTrack(receiver: RtpReceiver?, streams: Array<out MediaStream?>?) {}

    override fun onRemoveStream(stream: MediaStream) {}

    override fun onDataChannel(dc: DataChannel) {}

    override fun onRenegotiationNeeded() {}
}
