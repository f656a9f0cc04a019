// RowScope's weight(1f) under the readable name the compiled code gives it.
package layout

import androidx.compose.ui.Modifier

object DropdownMenuScope {
    @JvmStatic fun weight(modifier: Modifier): Modifier = with(I.u0_2.a) { modifier.weight(1f) }
}
