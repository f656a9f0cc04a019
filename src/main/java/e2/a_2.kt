// The R8-merged static holder e2.a_2: compose-foundation's BorderStroke and default fling, Modifier.alpha, a Rect from two offsets (packed), a field of the app's socket code, and the app's main and second action buttons, the station card's filled button (i) and the side sheet's grid (e).
package e2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp
import app.state.runtime.call
import app.state.runtime.packedColor
import app.state.runtime.value

object a_2 {
    /** The app's socket to the server's config channel (socket.io), while one is open. */
    @JvmField
    var b: io.socket.client.Socket? = null

    /** The time before which a new socket connection is not tried (the app's socket code sets it 5 s ahead). */
    @JvmField
    var c: Long = 0L

    /** ScrollableDefaults.flingBehavior(). */
    @JvmStatic
    fun B(composer: Composer): FlingBehavior = composer.value { ScrollableDefaults.flingBehavior() }

    /** BorderStroke(width dp, color packed). */
    @JvmStatic
    fun b(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), packedColor(color))

    /** Rect(topLeft, bottomRight), both packed offsets. */
    @JvmStatic
    fun j(topLeft: Long, bottomRight: Long): Rect = Rect(Offset(topLeft), Offset(bottomRight))

    /** Modifier.alpha. */
    @JvmStatic
    fun m(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /**
     * The app's second action button (components.SecondaryButton) as compiled screens call it: [text], [onClick], on
     * [modifier]; the flag, icon, colours and sizes at the button's own (to check).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun h(
        modifier: Modifier?, text: String, p2: Boolean, onClick: Any, icon: Any?, p5: Long, p6: Long, p7: Float, p8: Float, p9: Any?,
        p10: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call { components.SecondaryButton(modifier ?: Modifier, text, { (onClick as () -> Any?).invoke() }) }

    /**
     * The app's main action button (components.PrimaryButton) as compiled screens call it: [text], [onClick] (the
     * call's tenth argument), [enabled] unless its bit (10) in [defaults] is set, on [modifier] (the twentieth) or
     * [outerModifier]; colours, sizes and the other flags at the button's own.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        outerModifier: Modifier?, text: String, p2: Long, p3: Long, p4: Long, p5: Long, p6: Any?, p7: Any?, p8: Any?,
        onClick: Any, enabled: Boolean, p11: Boolean, p12: Boolean, p13: Boolean, p14: Boolean, p15: Int, p16: Float,
        p17: Long, p18: Float, modifier: Modifier?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        components.PrimaryButton(
            modifier ?: outerModifier ?: Modifier, text, { (onClick as () -> Any?).invoke() },
            if (defaults and (1 shl 10) != 0) true else enabled,
        )
    }

    /**
     * The station card's filled button: [text] on [containerColor] in [contentColor] (both packed); a tap runs [onClick].
     * The other parameters keep their defaults where the card calls it. The compiled body is not in the tree.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun i(
        modifier: Modifier?, text: String, onClick: Any, enabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long,
        p7: Long, p8: Any?, p9: Float, p10: Float, p11: Long, p12: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        androidx.compose.material3.Button(
            { (onClick as () -> Any?).invoke() }, modifier ?: Modifier,
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(packedColor(containerColor), packedColor(contentColor)),
        ) { androidx.compose.material3.Text(text) }
    }

    /**
     * foundation's LazyGrid as the side sheet's VerticalGrid calls it: a vertical grid of [cells]' columns (its slot calculation,
     * I.t) over [content]; the library's LazyGrid is internal, so this is LazyVerticalGrid with the same arguments.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(
        modifier: Modifier, state: androidx.compose.foundation.lazy.grid.LazyGridState?, cells: L.c_2,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, reverseLayout: Boolean, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: androidx.compose.foundation.OverscrollEffect?,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?, content: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int,
    ) = composer.call {
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            (cells.a as I.t).columns, modifier, state!!, contentPadding!!, reverseLayout, verticalArrangement!!, horizontalArrangement!!,
            flingBehavior!!, userScrollEnabled, overscrollEffect,
            content as androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit,
        )
    }
}
