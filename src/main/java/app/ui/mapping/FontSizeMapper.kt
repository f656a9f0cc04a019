package app.ui.mapping

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

/**
 * Turns a search position into a font size: kind 1 reads the position in a list of sizes, kind 2
 * takes the position as pixels and converts it to sp with the density.
 */
class FontSizeMapper private constructor(
    private val sizes: List<TextUnit>?,
    private val density: Density?,
    private val kind: Int,
) : (Int) -> TextUnit {

    constructor(sizes: List<TextUnit>, kind: Int) : this(sizes, null, kind)

    constructor(density: Density, kind: Int) : this(null, density, kind)

    override fun invoke(position: Int): TextUnit = when (kind) {
        1 -> sizes!![position]
        else -> with(density!!) { position.toSp() }
    }
}
