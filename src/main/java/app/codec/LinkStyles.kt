// Compose's TextLinkStyles under the readable name compiled code gives it.
package app.codec

typealias LinkStyles = androidx.compose.ui.text.TextLinkStyles
