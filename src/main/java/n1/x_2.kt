// Compose's TextFieldValue under its minified name.
@file:JvmName("x_2Kt")
package n1

import androidx.compose.ui.text.input.TextFieldValue

typealias x_2 = TextFieldValue
