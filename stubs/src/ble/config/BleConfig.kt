// Stand-in for the Protrux BLE library's connection settings.
package ble.config

import ble.protocol.DefaultBleOptions

class BleConfig(
    var options: DefaultBleOptions,
    var requestMtuFirst: Boolean,
    var mtuSize: Int,
    var filterDuplicates: Boolean
) {
    /** The options under the name the library's message handler reads them by. */
    val delegate: DefaultBleOptions
        get() = options
}
