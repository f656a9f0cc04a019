package com.dralator.app

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import com.caltafen.core.prefs.ApiTime
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * A fresh install (no throttle left from an earlier test's run either) on a phone with Bluetooth,
 * the driver logged in from the launcher: the home screen, once it shows.
 */
fun ComposeTestRule.openHome(app: App, email: String, password: String): ActivityScenario<MainActivity> {
    freshInstall(app)
    ApiTime.clear()
    phoneWithBluetooth(app)
    return logInFromLauncher(app, email, password).also {
        waitUntil(30_000) { onAllNodesWithText("Current status").fetchSemanticsNodes().isNotEmpty() }
    }
}

/** A call to the stand-in server as the given seed driver (its own session): a GET, or a POST of [body]. */
fun serverCall(path: String, email: String, password: String, body: Any? = null): JSONObject {
    fun call(url: String, body: Any?): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        return connection.inputStream.bufferedReader().readText()
    }
    val token = JSONObject(call("$stubUrl/api/auths/login/driver", JSONObject().put("email", email).put("password", password))).getString("id")
    val answer = call((if (path.startsWith("/")) stubUrl + path else "$stubUrl/api/$path") + "?access_token=$token", body)
    return if (answer.trimStart().startsWith("[")) JSONObject().put("data", org.json.JSONArray(answer)) else JSONObject(answer)
}
