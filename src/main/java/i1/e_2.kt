// Compose's AnnotatedString.Range under its minified name (item, start and end as a, b and c in UiCalls.kt).
@file:JvmName("e_2Kt")
package i1

import androidx.compose.ui.text.AnnotatedString

typealias e_2<T> = AnnotatedString.Range<T>
