// The network status dialog in the compiled form its restart lambda (app.ui.adversereason.NetworkReasonWrapper) calls: ComposeViewUtils' ShowNetworkStatusDialog.
package dialogs

import androidx.compose.runtime.Composer
import app.state.runtime.call
import app.ui.helpers.ComposeViewUtils
import com.caltafen.core.enums.NetworkStatus

object NetworkStatusDialog {
    @JvmStatic
    fun showNetworkStatusDialog(
        onDismissRequest: s7.a_2, isLoading: Boolean, pingReason: Boolean, httpReason: Boolean, networkStatus: NetworkStatus, composer: Composer, changed: Int,
    ) = composer.call { ComposeViewUtils.ShowNetworkStatusDialog({ onDismissRequest() }, isLoading, pingReason, httpReason, networkStatus) }
}
