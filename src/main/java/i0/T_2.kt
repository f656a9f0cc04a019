// material3's accessibility listener (internal) under its minified name i0.T_2, written on the platform's listeners: an
// AccessibilityStateChangeListener that also holds a touch-exploration listener (p) and, from API 33, a services-state one (q).
package i0

import android.view.accessibility.AccessibilityManager

open class T_2(
    @JvmField val p: AccessibilityManager.TouchExplorationStateChangeListener?,
    @JvmField val q: Any?,
) : AccessibilityManager.AccessibilityStateChangeListener {
    override fun onAccessibilityStateChanged(enabled: Boolean) {
    }
}
