// Compose's VisualTransformation under its minified name.
@file:JvmName("G_2Kt")
package n1

import androidx.compose.ui.text.input.VisualTransformation

typealias G_2 = VisualTransformation
