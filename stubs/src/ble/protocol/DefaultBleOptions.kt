// Stand-in for the Protrux BLE library's channel options: characteristic UUIDs and the handling of frames.
package ble.protocol

import app.ble.BleController
import app.retry.ProtocolSpec

abstract class DefaultBleOptions {
    /** UUID of the characteristic written to. */
    abstract fun getTitle(): String

    /** UUID of the characteristic notified from. */
    abstract fun getSubtitle(): String

    abstract fun getSettings(): ProtocolSpec

    /** A notification arrived. */
    abstract fun applyPatch(controller: BleController, bleState: BleController, bytes: ByteArray)

    /** Notifications are on: the channel may start talking. */
    abstract fun applyDiff(controller: BleController, bleState: BleController)

    val writeCharacteristicUuid: String
        get() = getTitle()

    val notifyCharactUuid: String
        get() = getSubtitle()
}
