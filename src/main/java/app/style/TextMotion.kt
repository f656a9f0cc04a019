// Compose's TextMotion under the readable name compiled code gives it; built from its linearity and subpixel positioning (what its saver restores): subpixel positioning is the animated motion, none the static one.
package app.style

typealias TextMotion = androidx.compose.ui.text.style.TextMotion

fun TextMotion(linearity: Linearity, subpixelTextPositioning: Boolean): TextMotion =
    if (subpixelTextPositioning) TextMotion.Animated else TextMotion.Static
