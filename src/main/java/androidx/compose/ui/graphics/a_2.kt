// compose-ui's GraphicsLayerModifierKt under its minified name: a is graphicsLayer(block), b graphicsLayer(scaleX, scaleY, alpha).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer { (block as Function1<GraphicsLayerScope, *>)(this) }

    /** graphicsLayer(scaleX, scaleY, alpha); bits 1, 2 and 4 of [defaults] keep scaleX, scaleY and alpha at 1, the others take graphicsLayer's defaults. */
    @JvmStatic fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, defaults: Int): Modifier =
        modifier.graphicsLayer(
            scaleX = if (defaults and 1 != 0) 1f else scaleX,
            scaleY = if (defaults and 2 != 0) 1f else scaleY,
            alpha = if (defaults and 4 != 0) 1f else alpha,
            translationX = if (defaults and 8 != 0) 0f else translationX
        )
}
