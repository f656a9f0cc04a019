// Compose's FontSynthesis under the readable name compiled code gives it.
package app.font

typealias FontSynthesis = androidx.compose.ui.text.font.FontSynthesis
