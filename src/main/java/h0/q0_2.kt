// material3's Icon (of an ImageVector) under its minified holder; a [defaults] bit keeps that parameter's default.
package h0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.state.runtime.call
import app.state.runtime.isDefault
import app.state.runtime.packedColor

object q0_2 {
    /**
     * The changed flag is accepted but never read here; only defaults decides which arguments give
     * way to Icon's own defaults.
     */
    @JvmStatic fun b(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            // The isDefault index is the parameter's position: modifier is 2 and tint is 3. A null
            // modifier also falls back to the empty Modifier, and a null imageVector throws at !!.
            Icon(
                imageVector!!, contentDescription, if (defaults.isDefault(2) || modifier == null) Modifier else modifier,
                if (defaults.isDefault(3)) LocalContentColor.current else packedColor(tint),
            )
        }
}
