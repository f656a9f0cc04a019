// Compose's LineBreak under the readable name compiled code gives it.
package app.style

typealias LineBreak = androidx.compose.ui.text.style.LineBreak
