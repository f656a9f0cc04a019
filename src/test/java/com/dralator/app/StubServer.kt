package com.dralator.app

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.UserPref
import config.BorderHelper
import com.caltafen.domain.model.DriverLoginRequest
import com.caltafen.domain.model.DriverLoginResponse
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.api_calls.LoginDriverUseCase
import com.dralator.app.eld.TrackerService
import com.dralator.app.ui.login.LoginActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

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
    ApiTime.clear()
    BorderHelper.socket?.close()
    BorderHelper.socket = null
    BorderHelper.blockedUntil = 0L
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
 * A phone with Bluetooth LE, switched on; no PT tracker service runs, so binding to it connects
 * nothing.
 */
fun phoneWithBluetooth(app: Application) {
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
    shadowOf(app).declareComponentUnbindable(ComponentName(app, TrackerService::class.java))
}

/** The next activity the app starts for [activity] (the permission requests it starts meanwhile are passed over). */
fun ComposeTestRule.nextStarted(app: Application, activity: Class<*>): Intent {
    var next: Intent? = null
    waitUntil(15_000) {
        next = shadowOf(app).nextStartedActivity
        while (next != null && next!!.component?.className != activity.name) next = shadowOf(app).nextStartedActivity
        next != null
    }
    return next!!
}

/** From the launcher: the service picked, e-mail and password typed, Login pressed; then the screen it opens. */
fun ComposeTestRule.logInFromLauncher(app: Application, email: String = "driver1@example.com", password: String = "driver1"): ActivityScenario<MainActivity> {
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

/** What the seed driver's app reported to one of the server's report-only calls, as the office sees it. */
fun posted(call: String) = server("/office/drivers/101/posted/$call").getJSONArray("data")

/** The drawer's [item], once the home screen shows. */
fun ComposeTestRule.openFromDrawer(item: String) {
    waitForText("Current status")
    onAllNodesWithContentDescription("Menu").onFirst().performClick()
    onNodeWithText(item).performClick()
}
