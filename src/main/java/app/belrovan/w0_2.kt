// material's Icon under its minified holder, as the renamed package names it (hands on to c0.w0_2).
package app.belrovan

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object w0_2 {
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        c0.w0_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        c0.w0_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
