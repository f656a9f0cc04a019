// The minified holder D2.c_2: compose-ui's ActivityOptions for a text classification's PendingIntent, which may start an activity from the background (API 34).
package D2

import android.app.ActivityOptions
import android.os.Build
import androidx.annotation.RequiresApi

object c_2 {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun d(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
