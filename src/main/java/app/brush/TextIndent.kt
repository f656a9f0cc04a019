// Compose's TextIndent under the readable name compiled code gives it.
package app.brush

typealias TextIndent = androidx.compose.ui.text.style.TextIndent
