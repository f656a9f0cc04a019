// Stand-in for the Protrux BLE library's base of commands exchanged with the device.
package app.jaltetro

abstract class FixedSpecBase {
    abstract fun getValue(): Int
}
