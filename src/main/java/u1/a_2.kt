// Compose's Constraints under its minified name (its statics, maxWidth ... copy, are read through Constraints' companion in UiCalls.kt).
@file:JvmName("a_2Kt")
package u1

import androidx.compose.ui.unit.Constraints

typealias a_2 = Constraints
