package app.permissions

import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.ScreenModel
import com.caltafen.domain.repository.AnaliticsHelper

/**
 * The permissions and support screen's model (ScreenContent's last variant).
 */
class SupportViewModel(
    val appNavigator: AppNavigator,
    val analytics: AnaliticsHelper,
) : ScreenModel

/** The same model under the name the permission rows take it by. */
typealias PermissionsViewModel = SupportViewModel
