package com.dralator.app

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.dralator.app.network.MyFirebaseMessagingService
import com.dralator.app.ui.login.LoginActivity
import com.google.firebase.messaging.RemoteMessage
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A fresh install on a phone with Bluetooth LE switched on; no PT tracker service runs, so binding to it connects nothing. */
fun phone(app: App) {
    freshInstall(app)
    phoneWithBluetooth(app)
}

/** The next activity the app starts for [activity] (the others it starts meanwhile are passed over). */
fun ComposeTestRule.nextStarted(app: App, activity: Class<*>): Intent {
    var next: Intent? = null
    // A cold JVM under load may take most of a minute to its first screen.
    waitUntil(60_000) {
        // What the main thread runs meanwhile: posted work, and the state written elsewhere made
        // visible to its observers (Compose's global snapshot manager, which under the host stops
        // after the first test of a run)
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        next = shadowOf(app).nextStartedActivity
        while (next != null && next!!.component?.className != activity.name) next = shadowOf(app).nextStartedActivity
        next != null
    }
    return next!!
}

/** From the launcher: the service picked, e-mail and password typed, Login pressed; then the home screen it opens. */
fun ComposeTestRule.logInFromLauncher(app: App, email: String = "driver1@example.com", password: String = "driver1"): ActivityScenario<MainActivity> {
    var next: Intent? = null
    ActivityScenario.launch<LoginActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use {
        pickService()
        onNodeWithText("Email address or Username").performTextInput(email)
        onNodeWithText("Password").performTextInput(password)
        onNodeWithText("Login").performClick()
        next = nextStarted(app, MainActivity::class.java)
    }
    return ActivityScenario.launch(next!!)
}

/** A call to the stand-in server: as the seed driver (its own session), or on the office's side (path from the root); a list answered comes as its "data". */
fun server(path: String, body: Any? = null): JSONObject {
    val url = if (path.startsWith("/")) "$stubUrl$path" else {
        val token = server("/api/auths/login/driver", JSONObject().put("email", "driver1@example.com").put("password", "driver1")).getString("id")
        "$stubUrl/api/$path?access_token=$token&perPage=50"
    }
    val connection = URL(url).openConnection() as HttpURLConnection
    if (body != null) {
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
    }
    val text = connection.inputStream.bufferedReader().readText()
    return if (text.trimStart().startsWith("[")) JSONObject().put("data", JSONArray(text)) else JSONObject(text)
}

/** A push from the server, delivered to the messaging service the app registers for it. */
fun push(app: App, vararg data: Pair<String, String>) {
    val name = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!.serviceInfo.name
    @Suppress("UNCHECKED_CAST")
    val service = Robolectric.buildService(Class.forName(name) as Class<MyFirebaseMessagingService>).create().get()
    service.onMessageReceived(RemoteMessage.Builder("server@fcm.googleapis.com").setData(mapOf(*data)).build())
}

fun ComposeTestRule.waitForText(text: String) = waitUntil(15_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** Robolectric gives each test its own data folder, but FileProvider keeps the roots it resolved in the first test in a static cache: they are forgotten. */
fun forgetFileProviderRoots() = (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
