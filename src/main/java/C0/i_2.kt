// Compose's FocusManager under its minified name.
@file:JvmName("i_2Kt")
package C0

import androidx.compose.ui.focus.FocusManager

typealias i_2 = FocusManager
