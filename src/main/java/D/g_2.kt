// A merged recompose lambda; kind 11 recomposes the shared UI holder's TextInputDialog with the arguments it was called with.
package D

import android.content.Context
import androidx.compose.runtime.Composer
import app.compose.util.ComposeUiHelpers

class g_2(private val context: Context, private val viewModel: Function0<Unit>?, private val owner: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedNow: Int) {
        if (kind == 11) ComposeUiHelpers.TextInputDialog(context, viewModel, owner as o6.p_2?, composer, changed or 1)
    }
}
