// Compose's Alignment.Vertical under its minified name.
@file:JvmName("i_2Kt")
package x0

import androidx.compose.ui.Alignment

typealias i_2 = Alignment.Vertical
