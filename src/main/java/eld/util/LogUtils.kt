// The log checks (LogUtilsKt.kt) under the holder the home body's compiled code names.
package eld.util

import com.caltafen.domain.model.Log

object LogUtils {
    @JvmStatic fun isOnDutyLog(log: Log): Boolean = eld.util.isOnDutyLog(log)
}
