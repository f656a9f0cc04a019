// Compose's Alignment under its minified name.
@file:JvmName("e_2Kt")
package x0

import androidx.compose.ui.Alignment

typealias e_2 = Alignment
