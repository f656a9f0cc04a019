package app.preferences

import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.ScreenModel
import com.caltafen.domain.repository.IPreference

/**
 * The app preferences screen's model.
 */
class PreferencesViewModel(
    val appNavigator: AppNavigator,
    val preference: IPreference,
) : ScreenModel
