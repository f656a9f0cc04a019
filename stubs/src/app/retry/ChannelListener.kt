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
}
