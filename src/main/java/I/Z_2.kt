// Compose's insets-consuming modifier under its minified name: the type and Modifier.consumeWindowInsets(insets).
@file:JvmName("Z_2Kt")
package I

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.ui.Modifier

typealias Z_2 = Modifier

fun Z_2(insets: WindowInsets): Modifier = Modifier.consumeWindowInsets(insets)
