/*
 * Composable lambda built around a dismiss callback. When invoked, it draws UiUtils.DismissAction
 * or UiUtils.BackPressHandler with that callback.
 */
package app.ui.compose2

import app.sidesheet.UiUtils
import androidx.compose.runtime.Composer

class DismissDialogContent(
    val changed: Int,
    val kind: Int,
    val onDismiss: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Kind 0 picks DismissAction and every other kind picks BackPressHandler. Both get the
        // stored flags with bit 1 set.
        when (kind) {
            0 -> UiUtils.DismissAction(
                this.onDismiss,
                composer,
                k0.b_2.A(this.changed or 1)
            )
            else -> UiUtils.BackPressHandler(
                this.onDismiss,
                composer,
                k0.b_2.A(this.changed or 1)
            )
        }
    }
}
