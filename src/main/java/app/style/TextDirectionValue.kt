// Compose's TextDirection under the readable name compiled code gives it.
package app.style

typealias TextDirectionValue = androidx.compose.ui.text.style.TextDirection
