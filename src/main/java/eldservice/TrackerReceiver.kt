package eldservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dralator.app.eld.TrackerService
import com.pt.sdk.request.ClearDiagTroubleCodes
import no.nordicsemi.android.log.Logger

/**
 * The tracker service's own commands (registered by TrackerService, not exported): [kind] 0 is
 * ACTION_DISCONNECT, which drops the link and stops the service; 1 is ACTION_SEND, whose text goes
 * to the service's log session (a PT tracker takes requests, not raw text); 2 is the app's own
 * BACKGROUND_LOG broadcast, whose clear_dtc_pt (ClearDTCUseCase) asks the tracker to clear its
 * trouble codes.
 */
class TrackerReceiver(private val service: TrackerService, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> service.eventHandler.stopAndDisconnect(context)
            2 -> if (intent.hasExtra("clear_dtc_pt")) service.trackerManager?.sendRequest(ClearDiagTroubleCodes(), null, null)
            else -> Logger.i(service.logSession, "[Broadcast] " + intent.getStringExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DATA"))
        }
    }
}
