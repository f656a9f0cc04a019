package app.eld.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dralator.app.R

/** The channel of the ELD and tracking services' ongoing notifications. */
const val SERVICE_CHANNEL_ID = "eld_services"

/**
 * The ongoing notification a foreground service shows (EldService, TrackingService, TrackerService):
 * the app's name and [text]; a tap opens the app.
 */
fun startForegroundNotification(context: Context, text: String?): Notification {
    NotificationManagerCompat.from(context).createNotificationChannel(
        NotificationChannelCompat.Builder(SERVICE_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
            .setName(context.getString(R.string.app_name))
            .build()
    )
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
    return NotificationCompat.Builder(context, SERVICE_CHANNEL_ID)
        .setSmallIcon(R.drawable.app_logo_icon)
        .setContentTitle(context.getString(R.string.app_name))
        .setContentText(text)
        .setOngoing(true)
        .setContentIntent(launch?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
        .build()
}
