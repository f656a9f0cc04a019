// A merged recompose lambda; kind 11 recomposes the shared UI holder's TextInputDialog, kind 10 app.ui.UiUtils' StateHost, with the arguments it was called with.
package D

import android.content.Context
import androidx.compose.runtime.Composer
import app.compose.util.ComposeUiHelpers

@Suppress("UNCHECKED_CAST")
class g_2(private val context: Any?, private val viewModel: Any?, private val owner: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedNow: Int) {
        if (kind == 11) ComposeUiHelpers.TextInputDialog(context as Context, viewModel as Function0<Unit>?, owner as o6.p_2?, composer, changed or 1)
        if (kind == 10) app.ui.UiUtils.StateHost(context as app.belrovan.j1_2, viewModel as x0.r_2?, owner as s7.o_2?, composer, changed or 1)
    }
}
