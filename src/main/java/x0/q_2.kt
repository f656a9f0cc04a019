// Compose's Modifier.Node under its minified name.
@file:JvmName("q_2Kt")
package x0

import androidx.compose.ui.Modifier

typealias q_2 = Modifier.Node
