// Compose's LinkAnnotation.Url under its minified name.
@file:JvmName("mKt")
package i1

import androidx.compose.ui.text.LinkAnnotation

typealias m = LinkAnnotation.Url
