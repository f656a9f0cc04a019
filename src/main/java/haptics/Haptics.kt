package haptics

import android.content.Context
import app.sidesheet.UiUtils

/** The text fields' vibration on an overlong input, under the name their handler calls (UiUtils.vibrate). */
object Haptics {
    fun vibrate(context: Context, duration: Long) = UiUtils.vibrate(context, duration)
}
