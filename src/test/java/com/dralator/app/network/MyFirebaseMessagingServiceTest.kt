/*
 * Delivers a logout push straight to the app's messaging service and checks that the session ends
 * on the login screen. The service class is looked up from the manifest by the messaging action
 * and built with Robolectric, and its onMessageReceived is then called directly.
 */
package com.dralator.app.network

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dralator.app.App
import com.dralator.app.ui.login.LoginActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The server's push messages, delivered to the messaging service the app registers for them. */
@RunWith(AndroidJUnit4::class)
class MyFirebaseMessagingServiceTest {
    @Test
    fun logoutPushEndsTheSessionOnTheLoginScreen() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Resolves the service the manifest registers for the messaging action, so the test runs
        // whatever class handles pushes; !! fails the test if none is registered.
        val registered = app.packageManager.resolveService(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
        )!!.serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(registered) as Class<MyFirebaseMessagingService>).create().get()

        service.onMessageReceived(RemoteMessage.Builder("server@fcm.googleapis.com").addData("type", "logout").build())

        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // Masks the flags so that only the clear-task and new-task bits are compared; other flags
        // on the intent are allowed.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
