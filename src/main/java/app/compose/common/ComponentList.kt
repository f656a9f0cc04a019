// The theme's text styles as the first commit's theme (ThemeUtilsKt.showThemedContent) lists them, largest first.
package app.compose.common

import androidx.compose.ui.text.TextStyle

class ComponentList(vararg styles: TextStyle) : List<TextStyle> by styles.toList()
