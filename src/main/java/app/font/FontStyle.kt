// Compose's FontStyle under the readable name compiled code gives it.
package app.font

typealias FontStyle = androidx.compose.ui.text.font.FontStyle
