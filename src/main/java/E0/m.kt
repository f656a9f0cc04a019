// Compose's Path factory (AndroidPath's Path()) under its minified name.
package E0

import androidx.compose.ui.graphics.Path

object m {
    @JvmStatic fun a(): Path = Path()
}
