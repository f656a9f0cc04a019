// animation-core's TweenSpec (duration, delay, easing) of a Float under its minified name.
package A

typealias G0_2 = androidx.compose.animation.core.TweenSpec<Float>
