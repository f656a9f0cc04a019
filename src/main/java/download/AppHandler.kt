package download

import android.content.Context
import android.net.Uri
import app.cache.DownloadService
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Environment
import com.caltafen.core.prefs.AppStatePref
import java.io.File
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.caltafen.domain.model.AppsModel
import kotlinx.coroutines.channels.Channel

/** The app's own update: whether a download runs, its events, and whether the update is downloaded. */
object AppHandler {
    val isDownloading: MutableState<Boolean> = mutableStateOf(false)

    /** One event each time a download ends. */
    val downloadEvents = Channel<Unit>(Channel.CONFLATED)

    /** The update's download: its manager, progress (0 to 1), file and file URI. */
    var downloader: DownloadService? = null
    val progress: MutableState<Float> = mutableStateOf(0f)
    var downloadPath: String? = null
    var downloadUri: Uri? = null

    fun isInstalled(context: Context, update: AppsModel) = isAppInstalled(context, update)

    /**
     * The update is downloaded and ready to install: its file (named from its version code and
     * the download's id, as the download names it) holds data.
     */
    fun isAppInstalled(context: Context, update: AppsModel): Boolean =
        File("${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/${update.versionCode}${AppStatePref.downloadId}.apk").length() > 0

    /** The update is a newer version than the one installed. */
    fun isNewer(context: Context, update: AppsModel): Boolean {
        val info: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val installed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        return installed < (update.versionCode ?: 0)
    }
}
