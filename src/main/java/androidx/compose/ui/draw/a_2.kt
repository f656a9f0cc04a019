// compose-ui's DrawModifierKt under its minified name: a is drawBehind, c drawWithContent.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Each method casts the untyped lambda to the scope type its draw modifier supplies, then invokes
 * it with that scope.
 */
object a_2 {
    /**
     * drawBehind runs onDraw before the content draws, so its painting sits underneath the
     * content.
     */
    @JvmStatic fun a(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawBehind { (onDraw as Function1<DrawScope, *>)(this) }

    /**
     * Drawing the content is left to onDraw. If onDraw never calls drawContent, the content is not
     * drawn at all.
     */
    @JvmStatic fun c(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent { (onDraw as Function1<ContentDrawScope, *>)(this) }
}
