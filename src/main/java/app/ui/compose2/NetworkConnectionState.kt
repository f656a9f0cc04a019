// NetworkConnection's live flag under the property name StatusBanner reads it by (getNetworkConnection).
package app.ui.compose2

import com.caltafen.core.utils.NetworkConnection

val NetworkConnection.networkConnection get() = getNetworkConnection()
