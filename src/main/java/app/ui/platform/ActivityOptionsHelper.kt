package app.ui.platform

import android.app.ActivityOptions
import android.os.Build
import androidx.annotation.RequiresApi

/** The options a text classification's PendingIntent is sent with (compose-ui's, D2.c_2). */
object ActivityOptionsHelper {
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun wrap(options: ActivityOptions): ActivityOptions = D2.c_2.d(options)
}
