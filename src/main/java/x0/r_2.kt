// Compose's Modifier under its minified name.
@file:JvmName("r_2Kt")
package x0

import androidx.compose.ui.Modifier

typealias r_2 = Modifier
