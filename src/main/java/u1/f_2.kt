// Compose's Dp under its minified name: the type for Kotlin (its value and equality in UiCalls.kt), and for Java, which cannot box a Dp, this file's class u1.f_2.
@file:JvmName("f_2")
package u1

import androidx.compose.ui.unit.Dp

typealias f_2 = Dp

/** [value] dp as a Dp object, as Compose boxes it. */
fun box(value: Float): Any = Dp(value)
