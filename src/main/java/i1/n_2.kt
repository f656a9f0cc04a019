// Compose's LinkAnnotation under its minified name (styles as a() in UiCalls.kt).
@file:JvmName("n_2Kt")
package i1

import androidx.compose.ui.text.LinkAnnotation

typealias n_2 = LinkAnnotation
