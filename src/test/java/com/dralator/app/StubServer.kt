package com.dralator.app

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.UserPref
import config.BorderHelper
import com.caltafen.domain.model.DriverLoginRequest
import com.caltafen.domain.model.DriverLoginResponse
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.api_calls.LoginDriverUseCase
import com.dralator.app.eld.TrackerService
import java.net.URL
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.github.gcacace.signaturepad.views.SignaturePad

/** The stand-in server's base URL (stubs/server), from the system property stub.url. */
val stubUrl: String = System.getProperty("stub.url") ?: "http://127.0.0.1:8099"

/** Runs a call off the main thread while the main looper keeps serving posted work. */
fun <T> await(block: suspend () -> T): T {
    val call = CoroutineScope(Dispatchers.IO).async { block() }
    while (!call.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return runBlocking { call.await() }
}

/** Logs in through the app's use case; a refused login comes back with its error. */
fun logIn(repository: SysRepository, email: String = "driver1@example.com", password: String = "driver1"): DriverLoginResponse = await {
    val answer = CompletableDeferred<DriverLoginResponse?>()
    LoginDriverUseCase(repository)(DriverLoginRequest(email, password)) { answer.complete(it as DriverLoginResponse?) }
    answer.await()!!
}

/**
 * A fresh install pointed at the stand-in server (its backend and its app updates): no service remembered from an earlier test's
 * login, no call deadline left by its run (Kotpref outlives the test's app), no config socket left
 * open by it (nor its reconnect deadline: objects outlive it too), and an Android ID (the login's
 * device info; Robolectric's device has none).
 */
fun freshInstall(app: Context) {
    UserPref.clear()
    // No call held back by an earlier test's throttle (the refresh of the home screen's data)
    ApiTime.clear()
    BorderHelper.socket?.close()
    BorderHelper.socket = null
    e2.a_2.c = 0L
    UserPref.debugUrl = stubUrl
    UserPref.updatesUrl = "$stubUrl/"
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
}

/** Picks the stand-in server's service in the login screen's platform picker, as a driver would. */
fun ComposeTestRule.pickService() {
    waitUntil(10_000) { onAllNodesWithText("Select a platform").fetchSemanticsNodes().isNotEmpty() }
    onNodeWithText("Select a platform").performClick()
    waitUntil(10_000) { onAllNodesWithText(stubUrl).fetchSemanticsNodes().isNotEmpty() }
    onNodeWithText(stubUrl).performClick()
    onNodeWithText("Save").performClick()
}

/**
 * Waits until the real clock has passed the driver's last log on the server: a test's app dates
 * its logs by a clock that Robolectric may have run ahead, and the server orders logs by date.
 */
fun awaitServerClock() {
    // A driver with no log yet has no last log (404).
    val last = runCatching { server("logs/getlastlog").opt("start_date")?.toString() }.getOrNull() ?: ""
    val millis = last.toLongOrNull() ?: runCatching { java.time.Instant.parse(last).toEpochMilli() }.getOrDefault(0L)
    val ahead = millis - System.currentTimeMillis()
    if (ahead > 0) Thread.sleep(minOf(ahead + 100, 60_000))
}

/** The driver's duty status put on the server ([eventCode] of event type 1), as the last one. */
fun putStatus(eventCode: Int, status: String) {
    awaitServerClock()
    server("drivers/insertlastlog", JSONObject().put("event_type", 1).put("event_code", eventCode).put("status", status))
}

/**
 * A phone with Bluetooth LE, switched on; no PT tracker service runs, so binding to it connects
 * nothing.
 */
fun phoneWithBluetooth(app: Application) {
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
    shadowOf(app).declareComponentUnbindable(ComponentName(app, TrackerService::class.java))
}

/** What the seed driver's app reported to one of the server's report-only calls, as the office sees it. */
fun posted(call: String) = server("/office/drivers/101/posted/$call").getJSONArray("data")

/** The drawer's [item], once the home screen shows. */
fun ComposeTestRule.openFromDrawer(item: String) {
    waitForText("Current status")
    onAllNodesWithContentDescription("Menu").onFirst().performClick()
    onNodeWithText(item).performClick()
}

/** A stroke across the signature pad on [screen]'s window, as a finger draws it. */
fun ComposeTestRule.signOnThePad(screen: ActivityScenario<MainActivity>) {
    fun pad(view: View): SignaturePad? = view as? SignaturePad
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { pad(group.getChildAt(it)) } }
    waitUntil(15_000) { var found = false; screen.onActivity { found = pad(it.window.decorView) != null }; found }
    screen.onActivity {
        val pad = pad(it.window.decorView)!!
        val time = SystemClock.uptimeMillis()
        val y = pad.height / 2f
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20f, y, 0))
        for (i in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, 20f + i * 30, y + (i % 3) * 20, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 240, MotionEvent.ACTION_UP, 320f, y, 0))
    }
}
