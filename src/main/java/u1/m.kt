// Compose's LayoutDirection under its minified name.
@file:JvmName("mKt")
package u1

import androidx.compose.ui.unit.LayoutDirection

typealias m = LayoutDirection
