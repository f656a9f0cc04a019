// A merged dispose result under its minified name: kind 10 dismisses a dialog, 11 ends a tooltip's state.
package M

import android.app.Dialog
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.DisposableEffectResult

class t(private val captured: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            10 -> (captured as Dialog).dismiss()
            11 -> (captured as TooltipState).onDispose()
        }
    }
}
