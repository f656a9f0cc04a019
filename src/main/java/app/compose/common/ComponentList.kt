// The theme's thirteen text styles, largest first: ThemeDefaults.shapeSet (the default of ThemeDefaults.cache, which the screens read them from), and ThemeUtilsKt.showThemedContent's scaled set.
package app.compose.common

import androidx.compose.ui.text.TextStyle

class ComponentList(
    val display: TextStyle, val title1: TextStyle, val title1Semi: TextStyle, val title2Medium: TextStyle,
    val body: TextStyle, val callout: TextStyle, val subhead: TextStyle, val footnote: TextStyle,
    val caption1: TextStyle, val caption2: TextStyle, val captionBold: TextStyle, val micro1: TextStyle,
    val micro2: TextStyle,
) {
    /** The style ScaffoldContent provides to its content: read as the body style (to check). */
    @JvmField val defaultStyle: TextStyle = body
}
