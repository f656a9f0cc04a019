// The device list's found device (app.devices.ScanResultDevice) under its minified name (its members a device, b name, c signal, d label in app/state/runtime/MiscCalls.kt).
package O5

typealias d_2 = app.devices.ScanResultDevice
