// Stand-in for the Protrux BLE library's connection settings.
package ble.config

import ble.protocol.DefaultBleOptions

class BleConfig(
    var options: DefaultBleOptions,
    var requestMtuFirst: Boolean,
    var mtuSize: Int,
    var filterDuplicates: Boolean
)
