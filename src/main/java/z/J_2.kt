// An enter transition built from its data (its slide or its size change), under its minified name.
package z

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.slideIn

fun J_2(data: X_2): EnterTransition {
    var transition = EnterTransition.None
    data.slide?.let { transition += slideIn(it.animationSpec, it.slideOffset) }
    data.changeSize?.let { transition += expandIn(it.animationSpec, it.alignment, it.clip, it.size) }
    return transition
}
