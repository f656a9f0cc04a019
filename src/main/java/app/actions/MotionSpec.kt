// A material3 sheet's motion spec (FiniteAnimationSpec<Float>) under the name app/actions/DeferredAction gives it.
package app.actions

typealias MotionSpec = androidx.compose.animation.core.FiniteAnimationSpec<Float>
