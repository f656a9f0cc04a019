// The minified holder B6.i_2: a listener seen as the platform's AccessibilityServicesStateChangeListener (API 33).
package B6

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi

object i_2 {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun h(listener: Any): AccessibilityManager.AccessibilityServicesStateChangeListener =
        listener as AccessibilityManager.AccessibilityServicesStateChangeListener
}
