// Compose's Color under its minified name: the type for Kotlin, whose constants it reads through Color's companion (UiCalls.kt), and for Java, which cannot name Color's API, this file's class E0.u_2 with the constants as packed values.
@file:JvmName("u_2")
package E0

import androidx.compose.ui.graphics.Color

/** Color; b Black, c Gray, d White (the Bluetooth icon's tint), e Red, g Transparent, h Unspecified. */
typealias u_2 = Color

@JvmField val b: Long = Color.Black.value.toLong()
@JvmField val c: Long = Color.Gray.value.toLong()
@JvmField val d: Long = Color.White.value.toLong()
@JvmField val e: Long = Color.Red.value.toLong()
@JvmField val g: Long = Color.Transparent.value.toLong()
@JvmField val h: Long = Color.Unspecified.value.toLong()

/** Color.copy(alpha): the packed [color] with [alpha]. */
fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Whether two packed colours are equal. */
fun c(color: Long, other: Long): Boolean = color == other

/** The packed [color] as a Color object, as Compose boxes it. */
fun box(color: Long): Any = Color(color.toULong())

/** The packed value of a boxed Color. */
fun a(color: Any): Long = (color as Color).value.toLong()
