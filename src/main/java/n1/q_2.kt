// Compose's OffsetMapping under its minified name.
@file:JvmName("q_2Kt")
package n1

import androidx.compose.ui.text.input.OffsetMapping

typealias q_2 = OffsetMapping
