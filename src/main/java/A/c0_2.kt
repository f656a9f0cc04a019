// animation-core's RepeatMode under its minified name.
package A

typealias c0_2 = androidx.compose.animation.core.RepeatMode
