// Stand-in: the Protrux BLE library's log switch under the name its message handler imports.
package app.log

typealias LogConfig = ble.log.LogConfig
