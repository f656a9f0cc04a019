// Compose's AnnotatedString under its minified name.
@file:JvmName("g_2Kt")
package i1

import androidx.compose.ui.text.AnnotatedString

typealias g_2 = AnnotatedString
