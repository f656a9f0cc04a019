// Stand-in for LocalBroadcastManager's own state (private in androidx.localbroadcastmanager) as the
// merged broadcast-queue branch of the BLE library's message handler reads it.
package app.receiver

import android.content.Context
import app.net.HttpResult

class PendingBroadcastQueue(val appContext: Context) {
    val lock = Any()
    val pendingBroadcasts = ArrayList<HttpResult>()
}
