// An exit transition built from its data (its slide or its size change), under its minified name.
package z

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideOut

fun K_2(data: X_2): ExitTransition {
    var transition = ExitTransition.None
    data.slide?.let { transition += slideOut(it.animationSpec, it.slideOffset) }
    data.changeSize?.let { transition += shrinkOut(it.animationSpec, it.alignment, it.clip, it.size) }
    return transition
}
