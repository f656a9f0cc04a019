/*
 * Dispatches system network callbacks by the mode fixed at construction: mode 0 reports
 * availability and loss to a ConnectivityObserver, while the tracker path logs each event and
 * passes tracker.b the result of h_2.a applied to tracker.f.
 */
package app.cache

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.r_2
import b3.g_2
import b3.h_2

/**
 * Shared network callback: mode 0 forwards changes to a [ConnectivityObserver],
 * mode 1 updates a network state tracker.
 */
class NetworkStateCallback(
    private val target: Any,
    private val mode: Int
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (mode) {
            // In mode 0 the target is cast to ConnectivityObserver, so any other target type
            // throws ClassCastException; true reports the network as available.
            0 -> ConnectivityObserver.onNetworkChange(target as ConnectivityObserver, network, true)
            else -> super.onAvailable(network)
        }
    }

    override fun onLost(network: Network) {
        when (mode) {
            // false reports the loss; any mode other than 0 takes the else branch and casts target
            // to g_2.
            0 -> ConnectivityObserver.onNetworkChange(target as ConnectivityObserver, network, false)
            else -> {
                r_2.d()
                    .a(h_2.a, "Network connection lost")
                val tracker = target as g_2
                tracker.b(h_2.a(tracker.f))
            }
        }
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        when (mode) {
            // Only mode 1 reacts to capability changes; mode 0 and any other value fall back to
            // the platform default.
            1 -> {
                r_2.d()
                    .a(h_2.a, "Network capabilities changed: $capabilities")
                val tracker = target as g_2
                tracker.b(h_2.a(tracker.f))
            }
            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }
}
