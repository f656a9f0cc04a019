package disconnect

import com.caltafen.core.utils.EldConnection
import com.dralator.app.MainActivity

/**
 * The ELD link went down (IOSiX, Protrux or PT): marks the connection lost, so the screens show the
 * ELD as disconnected until the next record arrives.
 */
class DisconnectedUseCase(private val eldConnection: EldConnection) {
    operator fun invoke() {
        eldConnection.setEldConnection(false)
        MainActivity.eldDisconnected.value = true
    }
}
