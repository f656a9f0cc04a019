// The minified holder j4.b_2: the default colour transformation of a system bar under a dark icon scrim (accompanist's BlackScrimmed): the colour with black at 30 % over it.
package j4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object b_2 {
    @JvmField
    val a: (Color) -> Color = { original -> Color(0f, 0f, 0f, 0.3f).compositeOver(original) }
}
