/*
 * Data class pairing a width and a height SizeDimension, with ZERO using DefaultDimension for
 * both.
 */
package app.geometry2

import app.dimension.SizeDimension

data class SizeHolder(val width: SizeDimension, val height: SizeDimension) {
    override fun toString(): String {
        return "Size(width=" + width + ", height=" + height + ")"
    }

    companion object {
        @JvmField
        val ZERO = SizeHolder(DefaultDimension, DefaultDimension)
    }
}
