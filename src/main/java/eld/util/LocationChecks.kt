// The location checks (LogUtilsKt.kt) in the other call forms TrackingService uses: the location switch with the context passed, the fine-location grant on the context as receiver.
package eld.util

import android.content.Context

@JvmName("isLocationEnabledOf")
fun isLocationEnabled(context: Context): Boolean = context.isLocationEnabled()

@JvmName("hasFineLocationPermissionOn")
fun Context.hasFineLocationPermission(): Boolean = hasFineLocationPermission(this)
