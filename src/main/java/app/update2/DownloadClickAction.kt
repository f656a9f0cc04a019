/*
 * Handles the update screen's download buttons. Kind 0 installs the APK when
 * AppHandler.isInstalled is true, and otherwise starts or cancels a download; any other kind opens
 * the update link in a browser. The download path builds AppHandler.downloader once and bumps
 * AppStatePref.downloadId to name a fresh file. It then fills a RequestBuilder and adds the
 * request to the manager's queue only when no request with the same id is current.
 */
package app.update2

import app.cache.DownloadService
import download.AppHandler
import app.download.request.DownloadCallbacks
import app.download.request.DownloadManager
import app.download.request.DownloadRequest
import app.download.request.RequestBuilder
import app.download.setup.DownloadRequestBuilder
import app.http.HttpClient
import app.listeners.DownloadListener
import android.util.Log.getStackTraceString as stackTraceString
import app.util.Checks

import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.AppsModel
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import com.dralator.app.App

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log

import androidx.core.content.FileProvider

import java.io.File
import java.util.concurrent.TimeUnit

class DownloadClickAction(
    private val viewModel: UpdateViewModel,
    private val context: Context,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Download or install the update in the app
            0 -> {
                onDownloadClick(context)

                // This is read after onDownloadClick has run, so any change that call makes to
                // viewModel.isDownloading decides which analytics event is sent.
                if (viewModel.isDownloading.value) {
                    viewModel.analiticsHelper.send(AnalyticsEvents.CheckAppUpdatePage.installButton)
                } else {
                    viewModel.analiticsHelper.send(AnalyticsEvents.CheckAppUpdatePage.downloadButton)
                }
            }

            // Open the download page in a browser
            else -> onDownloadFromWebClick(context)
        }
    }

    private fun onDownloadClick(context: Context) {
        // Nothing happens while no update model is loaded.
        viewModel.updateApp.value?.let { app ->
            if (AppHandler.isInstalled(context, app)) {
                installApp(context, app)
            } else {
                download(context, app)
            }
        }
    }

    private fun download(context: Context, app: AppsModel) {
        // The downloader is created on the first click and kept in AppHandler, and later clicks
        // reuse it. threadPoolSize is assigned twice, so the builder holds 2 when it is passed on.
        if (AppHandler.downloader == null) {
            val builder = DownloadRequestBuilder(3, '\u0000')
            builder.threadPoolSize = 3
            builder.context = App.getContext()
            builder.downloader = DownloadService(null as HttpClient?)
            builder.threadPoolSize = 2
            AppHandler.downloader = DownloadService(builder)
        }

        // A click while AppHandler.isDownloading is true acts as a cancel: it calls cancel(1) and
        // clears the flag instead of starting a new request.
        if (AppHandler.isDownloading.value) {
            AppHandler.downloader?.cancel(1)
            AppHandler.isDownloading.value = false
        } else {
            // The incremented id becomes both the request's downloadId and part of the file name.
            // installApp rebuilds the same name from it, so it opens the file from the latest
            // attempt.
            AppStatePref.downloadId += 1
            AppHandler.downloader?.cancelAll()

            val downloadDirPath = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}"

            // The version code and id are joined with no separator: versionCode 42 and downloadId
            // 7 give a file named 427.apk inside the app's Downloads directory.
            AppHandler.downloadPath =
                "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}" +
                    "/" + app.versionCode + AppStatePref.downloadId + ".apk"

            File(downloadDirPath).mkdirs()

            AppHandler.downloadUri =
                Uri.parse("file://" + AppHandler.downloadPath)

            // Several of these values are replaced further down: priority becomes 3, downloadId
            // becomes AppStatePref.downloadId, retryInterval becomes 5000 ms and progressInterval
            // becomes 1000 ms.
            val requestBuilder = RequestBuilder()
            requestBuilder.downloadId = -1
            requestBuilder.priority = 1
            requestBuilder.retryInterval = 3000L
            requestBuilder.progressInterval = 100L
            requestBuilder.connectTimeout = 2
            requestBuilder.readTimeout = DownloadRequest.DEFAULT_READ_TIMEOUT
            requestBuilder.callback = DownloadCallbacks.EMPTY

            // The address is UserPref.updatesUrl with the model's link appended. Any scheme other
            // than http or https throws IllegalArgumentException, which invoke does not catch. By
            // then the id has already been incremented and cancelAll has already run.
            val downloadUri = Uri.parse(UserPref.updatesUrl + app.link)
            Checks.checkNotNull(downloadUri, "uri == null")
            requestBuilder.uri = downloadUri
            val scheme = downloadUri.scheme
            if ("http" != scheme && "https" != scheme) {
                throw IllegalArgumentException("url should start with http or https")
            }
            requestBuilder.priority = 3
            requestBuilder.downloadId = AppStatePref.downloadId

            val unit = TimeUnit.SECONDS
            Checks.checkNotNull(unit, "unit == null")
            // TimeUnit.SECONDS.toMillis(5) is 5000 and toMillis(1) is 1000, so for these constants
            // the Int.MAX_VALUE checks never throw.
            val retryInterval = unit.toMillis(5L)
            if (retryInterval > Int.MAX_VALUE) {
                throw IllegalArgumentException("interval too large")
            }
            requestBuilder.retryInterval = retryInterval
            val progressInterval = unit.toMillis(1L)
            if (progressInterval > Int.MAX_VALUE) {
                throw IllegalArgumentException("interval too large")
            }
            requestBuilder.progressInterval = progressInterval
            requestBuilder.connectTimeout = 2
            requestBuilder.logLevel = 3

            // This path equals AppHandler.downloadPath. A directory at that location is rejected
            // before the request is built.
            val path = AppHandler.downloadUri!!.path
            if (File(path).isDirectory) {
                throw IllegalArgumentException("destinationFilePath cannot be a directory")
            }
            requestBuilder.destinationFilePath = path
            requestBuilder.callback = DownloadListener(6)
            val request = DownloadRequest(requestBuilder)

            // Progress and the flag are set before the checks below, so they stay set even when
            // the request ends up not being queued.
            AppHandler.progress.value = 0f
            AppHandler.isDownloading.value = true

            val manager = AppHandler.downloader
            if (manager != null) {
                // The request goes ahead only when queryState reports 1 for its uri; any other
                // value skips it without logging. The request is given the manager's context and a
                // new DownloadService that wraps the manager downloader's HttpClient.
                if ((manager.queue as DownloadManager).queryState(Uri.parse(request.uri.toString())) == 1) {
                    request.context = manager.resource as Context
                    val downloader = manager.downloader as DownloadService
                    request.downloader = DownloadService(downloader.resource as HttpClient)

                    val queue = manager.queue as DownloadManager
                    val id = request.downloadId
                    val currentRequests = queue.currentRequests

                    // State of a request with the same id, 1 when there is none
                    var state = 1
                    // The scan runs under the list's own lock, the same lock that is held when
                    // adding below, so it cannot interleave with another holder of that lock.
                    synchronized(currentRequests) {
                        for (current in queue.currentRequests) {
                            if (current.downloadId == id) {
                                state = current.state
                                break
                            }
                        }
                    }

                    // A request is queued only if no current request has this id and the uri still
                    // reports 1. Only a negative id is replaced from queue.sequence. The request
                    // is added to currentRequests before requestQueue, so a later scan already
                    // sees it.
                    if (state == 1 && queue.queryState(request.uri) == 1) {
                        request.downloadManager = queue
                        if (request.downloadId < 0) {
                            request.downloadId = queue.sequence.incrementAndGet()
                        }
                        synchronized(queue.currentRequests) {
                            queue.currentRequests.add(request)
                        }
                        queue.requestQueue.add(request)
                    } else {
                        Log.w("i", "the download requst is in downloading")
                    }
                }
            }
        }
    }

    /**
     * The file name is rebuilt from the current versionCode and downloadId, so it matches the path
     * used by the most recent download call.
     */
    private fun installApp(context: Context, app: AppsModel) {
        val fileToIntall = File(
            "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}" +
                "/" + app.versionCode + AppStatePref.downloadId + ".apk"
        )
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that authority. The !! operator throws when App.getContext() is null.
        val uri = FileProvider.getUriForFile(
            App.getContext()!!, "com.dralator.app.provider", fileToIntall
        )
        val intent = Intent(Intent.ACTION_VIEW)
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving activity read the content uri served
        // by the FileProvider.
        val flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION
                or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(flags)
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)

        intent.setData(uri)

        context.startActivity(intent)
    }

    /**
     * Any exception, such as no activity to handle the intent, is logged through LogHelper instead
     * of propagating. When updateApp is null, the template appends the text null to the url.
     */
    private fun onDownloadFromWebClick(context: Context) {
        try {
            val updateAppModel = viewModel.updateApp.value
            val remoteUri = UserPref.updatesUrl + updateAppModel?.link

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(remoteUri)
            context.startActivity(intent)
        } catch (e: Exception) {
            LogHelper.log(context, stackTraceString(e), LogUseCase.Type.Error)
        }
    }
}
