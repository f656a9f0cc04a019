// Compose's TextDecoration under the readable name compiled code gives it.
package app.font

typealias TextDecorationValue = androidx.compose.ui.text.style.TextDecoration
