// material's Icon under its minified holder: a an Icon of a Painter, b of an ImageVector; a [defaults] bit keeps that parameter's default.
package c0

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import app.state.runtime.call
import app.state.runtime.isDefault
import app.state.runtime.packedColor

object w0_2 {
    /**
     * Bit 2 of defaults covers modifier and bit 3 covers tint. With bit 2 clear, modifier must be
     * non-null, or modifier!! throws.
     */
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            // The default tint is the current content colour at the current content alpha, read
            // from the composition locals on each call. An explicit tint arrives as a packed Long
            // and packedColor turns it back into a Color.
            Icon(
                painter, contentDescription, if (defaults.isDefault(2)) Modifier else modifier!!,
                if (defaults.isDefault(3)) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else packedColor(tint),
            )
        }

    /**
     * The same bit rules as a apply here, for an ImageVector instead of a Painter; only the Icon
     * overload that is called differs.
     */
    @JvmStatic fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            Icon(
                imageVector, contentDescription, if (defaults.isDefault(2)) Modifier else modifier!!,
                if (defaults.isDefault(3)) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else packedColor(tint),
            )
        }
}
