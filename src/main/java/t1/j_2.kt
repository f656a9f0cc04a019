// Compose's ResolvedTextDirection under its minified name.
@file:JvmName("j_2Kt")
package t1

import androidx.compose.ui.text.style.ResolvedTextDirection

typealias j_2 = ResolvedTextDirection
