// animation-core's Animatable under its minified name; its members are extensions in TextCalls.kt.
package A

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

typealias d_2<T, V> = Animatable<T, V>

/** Animatable's constructor as compiled code calls it: bit 3 of [defaults] keeps the default label. */
fun <T, V : AnimationVector> d_2(initialValue: T, typeConverter: TwoWayConverter<T, V>, visibilityThreshold: T?, defaults: Int): Animatable<T, V> =
    Animatable(initialValue, typeConverter, visibilityThreshold)
