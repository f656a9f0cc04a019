// Compose's LineHeightStyle under the readable name compiled code gives it.
package app.style

typealias LineHeightStyle = androidx.compose.ui.text.style.LineHeightStyle
