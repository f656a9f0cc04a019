// Stand-in for LocalBroadcastManager's broadcast record (private in androidx.localbroadcastmanager):
// one pending intent and the receivers it goes to.
package app.net

import android.content.Intent
import app.receiver.ReceiverBinding

class HttpResult(val intent: Intent, val receivers: ArrayList<ReceiverBinding>)
