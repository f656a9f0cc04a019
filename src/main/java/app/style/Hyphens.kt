// Compose's Hyphens under the readable name compiled code gives it.
package app.style

typealias Hyphens = androidx.compose.ui.text.style.Hyphens
