/*
 * Stores the arguments of ActionItems.ActionItem and calls it with them when invoked. changed gets
 * its lowest bit set before k0.b_2.A, and the incoming flags are ignored.
 */
package app.ui.compose2

import actions.ActionItems
import androidx.compose.runtime.Composer

class NamedActionLambda(
    val id: Int,
    val name: String,
    val enabled: Boolean?,
    val color: Long,
    val onClick: Function0<Unit>?,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ActionItems.ActionItem(id, name, enabled, color, onClick, composer, k0.b_2.A(changed or 1), defaults)
    }
}
