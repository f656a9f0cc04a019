// Stand-in for LocalBroadcastManager's receiver record (private in androidx.localbroadcastmanager).
package app.receiver

import android.content.BroadcastReceiver

class ReceiverBinding(val receiver: BroadcastReceiver) {
    var removed = false
}
