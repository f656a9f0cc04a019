// A text field's state as the cursor and the selection helpers read it (b: whether it has focus, c: its layout coordinates, d: its layout:
// ActionCalls.kt), under its minified name: foundation's LegacyTextFieldState.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package Q

typealias f0_2 = androidx.compose.foundation.text.LegacyTextFieldState
