@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// material's colours local under its minified holder: a LocalColors; a(color) contentColorFor.
package c0

import androidx.compose.material.LocalColors
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.state.runtime.packedColor
import app.state.runtime.value

object x_2 {
    @JvmField val a = LocalColors

    /** contentColorFor(backgroundColor), packed. */
    @JvmStatic fun a(backgroundColor: Long, composer: Composer): Long = composer.value { contentColorFor(packedColor(backgroundColor)) }.value.toLong()
}
