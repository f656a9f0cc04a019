// animation-core's AnimationVector2D under its minified name (a, b: its two values, in TextCalls.kt).
package A

typealias q_2 = androidx.compose.animation.core.AnimationVector2D
