// A merged recompose lambda; kind 11 recomposes the shared UI holder's TextInputDialog, kind 10 app.ui.UiUtils' StateHost, with the arguments it was called with;
// its four-argument form recomposes sidesheet.UiUtils' Banner.
package D

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.util.ComposeUiHelpers
import app.sidesheet.UiUtils
import components.BannerType

class g_2(private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    constructor(type: BannerType, message: String, modifier: Modifier?, changed: Int) : this(type, message, modifier, changed, -1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedNow: Int) {
        when (kind) {
            11 -> ComposeUiHelpers.TextInputDialog(first as Context, second as Function0<Unit>?, third as o6.p_2?, composer, changed or 1)
            10 -> app.ui.UiUtils.StateHost(first as app.belrovan.j1_2, second as Modifier?, third as Function3<Any?, Any?, Any?, Any?>?, composer, changed or 1)
            -1 -> UiUtils.Banner(first as BannerType, second as String, third as Modifier?, composer, changed or 1)
        }
    }
}
