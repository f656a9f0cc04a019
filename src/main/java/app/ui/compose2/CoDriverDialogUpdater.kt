/*
 * Composable restart lambda that holds a view model, a dialog value and change flags. Each invoke
 * re-draws through one of two DriverActions functions, chosen by kind, and passes the stored flags
 * with bit 1 set through k0.b_2.A.
 */
package app.ui.compose2

import app.dashboard.HomeViewModel
import androidx.compose.runtime.Composer

class CoDriverDialogUpdater(
    val viewModel: HomeViewModel,
    val coDriverDialog: k0.h0_2,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    // Restarts the co-driver dialog composable with the captured change flags.
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only kind 0 takes the animated variant. Every other value, negative ones included, falls
        // through to drawActions.
        when (kind) {
            0 -> DriverActions.drawActionsAnimated(viewModel, coDriverDialog, composer, k0.b_2.A(this.changed or 1))
            else -> DriverActions.drawActions(viewModel, coDriverDialog, composer, k0.b_2.A(this.changed or 1))
        }
    }
}
