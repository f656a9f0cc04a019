// Compose's TextDecoration under its minified name.
@file:JvmName("lKt")
package t1

import androidx.compose.ui.text.style.TextDecoration

typealias l = TextDecoration
