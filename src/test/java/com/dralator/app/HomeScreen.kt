package com.dralator.app

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/** A fresh install on a phone with Bluetooth, the driver logged in from the launcher: the home screen, once it shows. */
fun ComposeTestRule.openHome(app: App, email: String, password: String): ActivityScenario<MainActivity> {
    freshInstall(app)
    phoneWithBluetooth(app)
    return logInFromLauncher(app, email, password).also {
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
