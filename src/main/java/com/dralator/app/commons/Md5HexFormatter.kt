package com.dralator.app.commons

// Formats a byte as a two-digit lowercase hexadecimal string
internal object Md5HexFormatter : Function1<Byte, CharSequence> {
    /**
     * Negative bytes print as their unsigned value, e.g. -1 gives "ff".
     */
    override fun invoke(byte: Byte): CharSequence =
        String.format("%02x", byte)
}
