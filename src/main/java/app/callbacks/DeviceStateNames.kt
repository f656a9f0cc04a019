// The names DeviceStateReceiver calls, under the forms it calls them by: the activities' one BaseActivity, NetworkChangeReceiver's check, NetworkConnection's flag, the socket's state.
package app.callbacks

import com.caltafen.core.utils.NetworkConnection
import com.dralator.app.network.NetworkChangeReceiver
import android.content.Context

typealias BaseActivity = com.dralator.app.BaseActivity

/** NetworkChangeReceiver.isConnected (static), called on an instance. */
fun NetworkChangeReceiver.isConnected(context: Context, networkTypes: IntArray): Boolean =
    NetworkChangeReceiver.isConnected(context, networkTypes)

/** The connection flag: read as its last value, set through setNetworkConnection. */
var NetworkConnection.networkConnection: Boolean
    get() = getNetworkConnection().value == true
    set(value) = setNetworkConnection(value)

/** Whether the config socket is connected (Socket.connected()). */
val io.socket.client.Socket.isConnected: Boolean get() = connected()
