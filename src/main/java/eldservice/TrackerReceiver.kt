package eldservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dralator.app.eld.TrackerService
import no.nordicsemi.android.log.Logger

/**
 * The tracker service's own commands (registered by TrackerService, not exported): [kind] 0 is
 * ACTION_DISCONNECT, which drops the link and stops the service; 1 is ACTION_SEND, whose text goes
 * to the service's log session (a PT tracker takes requests, not raw text).
 */
class TrackerReceiver(private val service: TrackerService, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> service.eventHandler.stopAndDisconnect(context)
            else -> Logger.i(service.logSession, "[Broadcast] " + intent.getStringExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DATA"))
        }
    }
}
