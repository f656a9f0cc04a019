// The restart lambda of sidesheet.UiUtils' banners (kind 0 ErrorBanner, 1 WarningBanner): it draws the banner again with its message.
package components

import androidx.compose.runtime.Composer
import app.sidesheet.UiUtils

class BannerRestartLambda(private val message: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> UiUtils.ErrorBanner(message, composer, changed or 1)
            else -> UiUtils.WarningBanner(message, composer, changed or 1)
        }
    }
}
