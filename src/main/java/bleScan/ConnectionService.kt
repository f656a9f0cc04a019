package bleScan

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.utils.EldConnection
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.api_calls.GetInfoCodriverUseCase

/**
 * The ELD connection's notices to the driver: the prompt to connect the ELD when the truck moves
 * without it (the speed notification over the home screen).
 */
class ConnectionService(
    val context: Context,
    val eldConnection: EldConnection,
    val player: MediaPlayer,
    val sysRepository: SysRepository,
    val getInfoCodriverUseCase: GetInfoCodriverUseCase,
    val preference: IPreference,
) {
    /** The speed notification is shown. */
    val isShown: MutableState<Boolean> = mutableStateOf(false)

    /** [isShown] under the name the home screen reads it by. */
    val showPrompt: MutableState<Boolean> get() = isShown

    /**
     * The phone's speed in km/h (TrackingService's fixes): moving at 5 mph or more while logged in
     * without the ELD connected shows the notification, unless the driver chose not to see it again.
     */
    fun notifySpeed(speed: Float) {
        if (speed * 0.621371f >= 5f && !eldConnection.isConnected() && !EldPref.dontShowSpeedNotification &&
            preference.loadUserToken().isNotEmpty()
        ) {
            isShown.value = true
        }
    }
}
