// The permission check as TrackingService calls it by this name: androidx.core's ContextCompat.checkSelfPermission.
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionCompat {
    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
