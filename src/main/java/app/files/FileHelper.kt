package app.files

import com.caltafen.domain.config.AppConfig

/**
 * The app's build configuration: its version, its id and the platform server the user's settings
 * (UserPref) fall back to.
 */
class FileHelper : AppConfig {
    override fun versionCode(): Int = 610

    override fun versionName(): String = "6.1.0"

    override val baseUrl: String = "https://us.server.example"

    override val appId: String = "com.dralator.app"
}
