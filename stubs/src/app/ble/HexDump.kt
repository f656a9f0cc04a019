// Stand-in for the Protrux BLE library's hex dump helper used in its log lines.
package app.ble

fun ByteArray.bytesToHex(): String = joinToString("") { "%02X".format(it) }
