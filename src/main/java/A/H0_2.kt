// animation-core's TwoWayConverter, as the magnifier's Offset converter types it, under its minified name.
package A

typealias H0_2 = androidx.compose.animation.core.TwoWayConverter<androidx.compose.ui.geometry.Offset, androidx.compose.animation.core.AnimationVector2D>
