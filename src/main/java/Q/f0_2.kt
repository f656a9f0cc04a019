// A text field's focus state as the cursor reads it (b: whether it has focus: ActionCalls.kt), under its minified name: Compose's FocusState.
package Q

typealias f0_2 = androidx.compose.ui.focus.FocusState
