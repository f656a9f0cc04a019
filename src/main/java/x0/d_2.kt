// Compose's Alignment.Horizontal under its minified name.
@file:JvmName("d_2Kt")
package x0

import androidx.compose.ui.Alignment

typealias d_2 = Alignment.Horizontal
