// Steps that R8 outlined from compiler-emitted code into one holder (B2.a_2): group and slot steps on the Composer, layout-node steps (LayoutNodes) and string concatenations.
package B2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import app.state.runtime.LayoutNodes
import app.state.runtime.O
import app.state.runtime.a0
import app.state.runtime.l0
import app.state.runtime.p

object a_2 {
    /** Opens a replace group and gives the scaled font size (packed TextUnit) of [size]; the caller ends the group. */
    @JvmStatic
    fun e(composer: Composer, key: Int, size: Int, sizeComposer: Composer, unused: Composer): Long {
        composer.a0(key)
        return X4.a_2.K(size, sizeComposer)
    }

    /** The scaled font size (packed TextUnit) of [size] inside its own replace group. */
    @JvmStatic
    fun f(composer: Composer, key: Int, size: Int, sizeComposer: Composer, isNode: Boolean): Long {
        composer.a0(key)
        val result = X4.a_2.K(size, sizeComposer)
        composer.p(isNode)
        return result
    }

    /** remember { MutableInteractionSource() }'s body: creates the source and stores it in the current slot. */
    @JvmStatic
    fun g(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.l0(source)
        return source
    }

    /** Sets a column's measure policy and composition locals on the node; gives the key hash setter. */
    @JvmStatic
    fun i(composer: Composer, policy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap): Function2<*, *, *> =
        LayoutNodes.setPolicyAndLocals(composer, policy, locals)

    /** Sets a row's measure policy and composition locals on the node; gives the key hash setter. */
    @JvmStatic
    fun j(composer: Composer, policy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap): Function2<*, *, *> =
        LayoutNodes.setPolicyAndLocals(composer, policy, locals)

    /** Starts a reusable layout node and gives its factory (ComposeUiNode.Constructor). */
    @JvmStatic
    fun k(companion: Any, composer: Composer): Function0<*> = LayoutNodes.startLayoutNode(composer)

    /** Ends the current group (a node when [isNode]), opens a replace group and gives its remembered value. */
    @JvmStatic
    fun m(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.p(isNode)
        composer.a0(key)
        return composer.O()
    }

    @JvmStatic
    fun n(first: String, second: String?): String = first + second

    @JvmStatic
    fun o(first: String, second: String?, third: String?): String = first + second + third
}
