// Group and layout-node steps R8 outlined (B2.a_2.i, and an end-group-then-read step) under the readable names the cleaned trip documents form uses.
package app.compose.groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasurePolicy
import app.state.runtime.a0
import app.state.runtime.p

object ComposeGroupHelpers {
    /** B2.a_2.i: sets the measure policy and composition locals on the node; gives the key hash setter. */
    @JvmStatic
    fun applyPolicyAndLocals(composer: Composer, policy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap): Function2<*, *, *> =
        B2.a_2.i(composer, policy, localsComposer, locals)

    /** Ends the current group (a node when [isNode]), opens a replace group and reads the state's value. */
    @JvmStatic
    fun endGroupAndRead(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? {
        composer.p(isNode)
        composer.a0(key)
        return state.value
    }
}
