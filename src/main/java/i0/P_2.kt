// The minified holder i0.P_2: AccessibilityManager.removeAccessibilityServicesStateChangeListener (API 33).
package i0

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi

object P_2 {
    /**
     * Returns the platform's answer: true only when the listener had been registered and is now
     * removed.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun b(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener): Boolean =
        manager.removeAccessibilityServicesStateChangeListener(listener)
}
