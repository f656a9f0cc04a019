package com.dralator.app

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.model.DriverLoginRequest
import com.caltafen.domain.model.DriverLoginResponse
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.api_calls.LoginDriverUseCase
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
 * A fresh install pointed at the stand-in server: no service remembered from an earlier test's
 * login (Kotpref outlives the test's app), and an Android ID (the login's device info; Robolectric's
 * device has none).
 */
fun freshInstall(app: Context) {
    UserPref.clear()
    UserPref.debugUrl = stubUrl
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
