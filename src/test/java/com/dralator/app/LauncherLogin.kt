package com.dralator.app

import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.dralator.app.eld.TrackerService
import com.dralator.app.ui.login.LoginActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * A fresh install on a phone with Bluetooth LE switched on (no PT tracker service bound), then the
 * driver's login from the launcher by taps; the home screen it opens, once it shows.
 */
fun ComposeTestRule.logInFromLauncher(app: App, email: String, password: String): ActivityScenario<MainActivity> {
    freshInstall(app)
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
    shadowOf(app).declareComponentUnbindable(ComponentName(app, TrackerService::class.java))
    var next: Intent? = null
    ActivityScenario.launch<LoginActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use {
        pickService()
        onNodeWithText("Email address or Username").performTextInput(email)
        onNodeWithText("Password").performTextInput(password)
        onNodeWithText("Login").performClick()
        waitUntil(30_000) {
            next = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
            next != null
        }
    }
    return ActivityScenario.launch<MainActivity>(next!!).also {
        waitUntil(30_000) { onAllNodesWithText("Current status").fetchSemanticsNodes().isNotEmpty() }
    }
}

/** A GET to the stand-in server as the given seed driver (its own session): what the server holds. */
fun serverGet(path: String, email: String, password: String): JSONObject {
    val login = URL("$stubUrl/api/auths/login/driver").openConnection() as HttpURLConnection
    login.requestMethod = "POST"
    login.doOutput = true
    login.setRequestProperty("Content-Type", "application/json")
    login.outputStream.use { it.write(JSONObject().put("email", email).put("password", password).toString().toByteArray()) }
    val token = JSONObject(login.inputStream.bufferedReader().readText()).getString("id")
    return JSONObject(URL((if (path.startsWith("/")) stubUrl + path else "$stubUrl/api/$path") + "?access_token=$token").readText())
}
