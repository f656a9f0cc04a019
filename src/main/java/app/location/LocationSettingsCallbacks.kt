package app.location

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import kotlin.jvm.internal.Ref

// The callbacks of the location settings check (connectLocationSettings).

/** Reconnects the client when its connection is suspended. */
class LocationConnectionCallbacks(private val client: Ref.ObjectRef<GoogleApiClient>) : GoogleApiClient.ConnectionCallbacks {
    override fun onConnected(bundle: android.os.Bundle?) {}

    override fun onConnectionSuspended(cause: Int) {
        client.element?.connect()
    }
}

/** A failed connection leaves the settings as they are. */
class LocationConnectionFailedListener : GoogleApiClient.OnConnectionFailedListener {
    override fun onConnectionFailed(result: ConnectionResult) {}
}

/** When location is off, asks the driver to turn it on (the answer comes back with [requestCode]). */
class LocationSettingsResultCallback(private val requestCode: Int, private val activity: Activity, private val client: Ref.ObjectRef<GoogleApiClient>) :
    ResultCallback<LocationSettingsResult> {
    override fun onResult(result: LocationSettingsResult) {
        client.element?.disconnect()
        if (result.status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                result.status.startResolutionForResult(activity, requestCode)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }
}
