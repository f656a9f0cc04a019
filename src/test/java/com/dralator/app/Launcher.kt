package com.dralator.app

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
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
    freeUiDispatcher()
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

/** A call to the stand-in server: as a seed driver (its own session; driver1 unless told), or on the office's side (path from the root); a list answered comes as its "data". */
fun server(path: String, body: Any? = null, email: String = "driver1@example.com", password: String = "driver1"): JSONObject {
    val url = if (path.startsWith("/")) "$stubUrl$path" else {
        val token = server("/api/auths/login/driver", JSONObject().put("email", email).put("password", password)).getString("id")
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

/** From the home screen, an on-duty status with a PTI note through the drawer's Insert status, saved without a location fix. */
fun ComposeTestRule.insertOnDutyWithPti(trailer: String, document: String) {
    onAllNodesWithContentDescription("Menu").onFirst().performClick()
    onNodeWithText("Insert status").performClick()
    waitForText("On duty")
    onNodeWithText("On duty").performClick()
    onNode(hasSetTextAction() and hasText("Notes")).performTextInput("PTI")
    waitUntil(15_000) { onAllNodes(hasSetTextAction() and hasText("Trailer")).fetchSemanticsNodes().isNotEmpty() }
    onNode(hasSetTextAction() and hasText("Trailer")).performTextInput(trailer)
    onNode(hasSetTextAction() and hasText("Shipping document")).performTextInput(document)
    onNodeWithText("Save").performClick()
    onNodeWithText("Save Anyway").performClick()
}

/** Robolectric gives each test its own data folder, but FileProvider keeps the roots it resolved in the first test in a static cache: they are forgotten. */
fun forgetFileProviderRoots() = (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

/**
 * Compose's main-thread dispatcher (AndroidUiDispatcher.Main, which the paged lists run on) is one
 * for the process and believes a dispatch is pending when an earlier test ended before the main
 * looper ran it (the host clears the looper between tests): the work it queues then never runs.
 * Its pending marks are cleared, so that the next work it takes schedules a run again.
 */
fun freeUiDispatcher() {
    val main = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
    listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { main.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(main, false) }
    main.javaClass.getDeclaredMethod("performTrampolineDispatch").apply { isAccessible = true }.invoke(main)
}
