// Compose's TextAlign under the readable name compiled code gives it.
package app.font

typealias TextAlignValue = androidx.compose.ui.text.style.TextAlign
