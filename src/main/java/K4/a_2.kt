// A holder of android.graphics.Outline's convex path call (API 21-29) under its minified name.
package K4

import android.graphics.Outline
import android.graphics.Path

object a_2 {
    @Suppress("DEPRECATION")
    @JvmStatic fun a(outline: Outline, path: Path) = outline.setConvexPath(path)
}
