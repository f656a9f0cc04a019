// Compose ui's LayoutDirection under the name navigation/DeferredAction gives it.
package mode

typealias ThemeModeValue = androidx.compose.ui.unit.LayoutDirection
