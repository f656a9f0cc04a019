package app.listeners

import app.download.request.DownloadCallbacks
import download.AppHandler

/**
 * The update download's listener: its progress goes to the update screen; when it ends, the flag
 * drops and an event tells the screen to check the install again.
 */
class DownloadListener(val kind: Int) : DownloadCallbacks {
    override fun onProgress(downloadId: Int, bytesWritten: Long, totalBytes: Long) {
        if (totalBytes > 0) AppHandler.progress.value = bytesWritten.toFloat() / totalBytes
    }

    override fun onSuccess(downloadId: Int, filePath: String) {
        AppHandler.progress.value = 1f
        AppHandler.isDownloading.value = false
        AppHandler.downloadEvents.trySend(Unit)
    }

    override fun onFailure(downloadId: Int, statusCode: Int, errMsg: String?) {
        AppHandler.isDownloading.value = false
        AppHandler.downloadEvents.trySend(Unit)
    }
}
