/*
 * Receives OneSignal remote notifications and publishes each event to a shared LiveData. It logs
 * the payload's "type" field, completes the event with its notification, then removes that
 * notification and clears all OneSignal notifications.
 */
package com.dralator.app.network

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    companion object {
        /**
         * postValue works from any thread, but rapid posts can collapse so observers see only the
         * latest event.
         */
        val eventHolder = MutableLiveData<OSNotificationReceivedEvent?>(null)
    }

    override fun remoteNotificationReceived(
        context: Context,
        notificationReceivedEvent: OSNotificationReceivedEvent
    ) {
        eventHolder.postValue(notificationReceivedEvent)
        val data = notificationReceivedEvent.notification.additionalData

        val typeValue = data?.optString("type", null)
        Log.e("NotificationServiceExtension", typeValue.toString())

        notificationReceivedEvent.complete(notificationReceivedEvent.notification)
        OneSignal.removeNotification(notificationReceivedEvent.notification.androidNotificationId)
        OneSignal.clearOneSignalNotifications()
    }
}
