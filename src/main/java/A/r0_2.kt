// A merged recompose lambda of the shared UI holder's composables: each kind recomposes one with the arguments it was called with (25 SubmitButton, 2 DrawBox, 29 ItemsHost, 5 ComposeUiHelpers' BluetoothDeviceItem).
package A

import androidx.compose.runtime.Composer
import app.compose.util.ComposeUiHelpers
import app.state.runtime.uncheckedCast
import app.ui.UiUtils

class r0_2(private val first: Any?, private val changed: Int, private val kind: Int, private val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedNow: Int) {
        val flags = changed or 1
        when (kind) {
            25 -> UiUtils.SubmitButton(first.uncheckedCast(), second.uncheckedCast(), composer, flags)
            2 -> UiUtils.DrawBox(first.uncheckedCast(), second.uncheckedCast(), composer, flags)
            29 -> UiUtils.ItemsHost(first.uncheckedCast(), second.uncheckedCast(), composer, flags)
            5 -> ComposeUiHelpers.BluetoothDeviceItem(first.uncheckedCast(), second.uncheckedCast(), composer, flags)
        }
    }
}
