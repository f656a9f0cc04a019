// Compose's BaselineShift under the readable name compiled code gives it.
package app.style

typealias BaselineShift = androidx.compose.ui.text.style.BaselineShift
