// Compose's window-insets padding modifier (InsetsPaddingModifier) under its minified name: the type and Modifier.windowInsetsPadding(insets).
@file:JvmName("x0_2Kt")
package I

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

typealias x0_2 = Modifier

fun x0_2(insets: WindowInsets): Modifier = Modifier.windowInsetsPadding(insets)
