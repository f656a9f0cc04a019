// material3 ModalBottomSheet's predictive back progress (an Animatable of Float) under the name app/actions/DeferredAction gives it.
package app.actions

typealias DayRecord = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
