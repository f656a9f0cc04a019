/*
 * Holds every argument of one AppDialog.showDialog call and replays that call when invoked as a
 * two-argument composable lambda. The Composer comes from p1, and p2 is ignored.
 */
package app.ui.adversereason

import dialogs.AppDialog
import androidx.compose.runtime.Composer

class ReasonDialogWrapper(
    val title: String?,
    val description: String?,
    val onDismissRequest: Function1<Any?, Any?>,
    val onClose: s7.a_2?,
    val icon: J0.b_2,
    val iconTint: E0.u_2?,
    val subtitle: String?,
    val label: String?,
    val enabled: Boolean,
    val expanded: Boolean,
    val visible: Boolean,
    val color: Long,
    val content: Function2<Any?, Any?, Any?>?,
    val elevation: Float,
    val padding: Int,
    val changed1: Int,
    val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The padding field is used as the first change mask: bit 1 is added and the result goes
        // through k0.b_2.A. changed1 goes through k0.b_2.A in the same way for the second mask.
        val changed = k0.b_2.A(padding or 1)
        val changedHigh = k0.b_2.A(changed1)
        AppDialog.showDialog(
            title,
            description,
            onDismissRequest,
            onClose,
            icon,
            iconTint,
            subtitle,
            label,
            enabled,
            expanded,
            visible,
            color,
            content,
            elevation,
            composer,
            changed,
            changedHigh,
            defaultFlags
        )
        return Unit
    }
}
