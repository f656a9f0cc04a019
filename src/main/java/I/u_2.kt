// The restart lambda of the side sheet's InfoRow under its minified name: it draws the row again with the same arguments.
package I

import androidx.compose.runtime.Composer
import app.sidesheet.UiUtils
import components.BannerType

class u_2(
    private val name: String,
    private val value: String?,
    private val type: BannerType,
    private val isLarge: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.InfoRow(name, value, type, isLarge, composer, changed or 1, defaults)
    }
}
