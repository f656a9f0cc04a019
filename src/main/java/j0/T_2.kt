// The default text style (TextStyle.Default, what the text style local starts with) under its minified holder.
package j0

import androidx.compose.ui.text.TextStyle

object T_2 {
    @JvmField val a = TextStyle.Default
}
