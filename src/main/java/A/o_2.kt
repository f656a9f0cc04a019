// animation-core's AnimationState (an Animatable's current value and velocity) under its minified name.
package A

typealias o_2 = androidx.compose.animation.core.AnimationState<*, *>
