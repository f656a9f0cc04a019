package app.ui.theme

import java.text.SimpleDateFormat
import java.util.Locale

// The checks of the Protrux ELD's frames: the yyMMddHHmmss times and the LRC byte.

public fun isValidDateTime(str: String): Boolean {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        val simpleDateFormat = SimpleDateFormat("yyMMddHHmmss", Locale.getDefault())
        // Non-lenient parsing rejects out-of-range fields such as month 13 or hour 25 instead of
        // rolling them over.
        simpleDateFormat.setLenient(false)
        return try {
            val parse = simpleDateFormat.parse(str)
            // The round trip rejects strings that parse but don't format back to the same text,
            // such as text with trailing characters, which parse(String) ignores.
            parse != null && str == simpleDateFormat.format(parse)
        } catch (e: Exception) {
            // Any parse failure gives false instead of an exception.
            false
        }
    }

// XOR of all bytes, inverted and kept to the low eight bits.
public inline fun ByteArray.calculateLrc(): Byte {
    var lrc = 0
    for (b in this) {
        // toInt sign-extends negative bytes, but the final mask drops those high bits.
        lrc = lrc xor b.toInt()
    }
    // Example: bytes 0x01 and 0x02 XOR to 0x03, which inverts to 0xFC. An empty array gives 0xFF.
    val invert = (lrc.inv() and 255).toByte()
    return invert
}
