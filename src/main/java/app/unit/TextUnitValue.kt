// Compose's TextUnit under the readable name compiled code gives it.
package app.unit

typealias TextUnitValue = androidx.compose.ui.unit.TextUnit
