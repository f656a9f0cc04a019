// A merged lambda class under its minified name. Built from a view and a callback: a DisposableEffect body (while in the composition, the back key released on the view runs the callback); kind 4 the driving pop-up's Weigh Station report button (with its model and scope); its other kinds are app and library bodies that exist nowhere (see the F3 report).
package b0

import android.view.KeyEvent
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class g0_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    constructor(view: Any?, callback: Any?) : this(-1, view, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? = when (kind) {
        -1 -> backKey(argument as DisposableEffectScope)
        // The driving pop-up's Weigh Station: asks whether it is open or closed.
        4 -> app.ui.popup.weighStationAsked.value = true
        else -> Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun backKey(scope: DisposableEffectScope): DisposableEffectResult {
        val view = first as View
        val callback = second as () -> Unit
        view.setOnKeyListener { _, keyCode, event ->
            (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP).also { if (it) callback() }
        }
        return scope.onDispose { view.setOnKeyListener(null) }
    }
}
