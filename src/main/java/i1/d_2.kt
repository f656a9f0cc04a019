// Compose's AnnotatedString.Builder under its minified name (pushStyle, append, pop and toAnnotatedString as d, b, c and e in UiCalls.kt).
@file:JvmName("d_2Kt")
package i1

import androidx.compose.ui.text.AnnotatedString

typealias d_2 = AnnotatedString.Builder
