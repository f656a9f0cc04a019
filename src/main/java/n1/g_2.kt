// Compose's ImeAction under its minified name.
@file:JvmName("g_2Kt")
package n1

import androidx.compose.ui.text.input.ImeAction

typealias g_2 = ImeAction
