// Stand-in for the Protrux BLE library's connection listener; received frames are decoded into commands.
package app.retry

import app.jaltetro.FixedSpecBase
import ble.codec.CommandCodec

abstract class ChannelListener {
    open fun onConnected() {}

    open fun onConnectFailure(code: Int) {}

    open fun onDisconnect() {}

    open fun onWriteChannelReady() {}

    open fun onAuthenticationPassed() {}

    open fun onDataReceived(bytes: ByteArray) {
        onCommandReceived(CommandCodec.parse(bytes))
    }

    open fun onCommandReceived(data: FixedSpecBase) {}

    // The same events under the names the library's message handler and auth channel call them by.
    fun onStart() = onConnected()

    fun onStop() = onWriteChannelReady()

    fun onStatusChanged(code: Int) = onConnectFailure(code)

    fun onFinish() = onDisconnect()

    fun onRawCommand(bytes: ByteArray) = onDataReceived(bytes)

    fun onAuthSuccess() = onAuthenticationPassed()
}
