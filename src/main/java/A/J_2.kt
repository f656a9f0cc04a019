// The state an infinite transition's float animation gives (InfiniteTransition.TransitionAnimationState) under its minified name.
package A

typealias J_2 = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<Float, androidx.compose.animation.core.AnimationVector1D>
