package app.bytes

/** The byte and text conversions of the Protrux ELD's frames. */

/** Two hex digits a byte: "240115" gives 0x24 0x01 0x15 (the ELD's yyMMddHHmmss times). */
fun String.toBytes(): ByteArray = chunked(2).map { it.toInt(16).toByte() }.toByteArray()

/** The byte at [index] read unsigned, 0 to 255. */
fun ByteArray.unsignedAt(index: Int): Int = this[index].toInt() and 0xFF

/** The text a hex string spells in ASCII: "4142" gives "AB". */
fun String.hexToText(): String = String(toBytes(), Charsets.US_ASCII)

/** The bytes read as ASCII text. */
fun ByteArray.toText(): String = String(this, Charsets.US_ASCII)
