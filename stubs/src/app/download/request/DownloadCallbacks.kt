// Stand-in for android-http-download-manager's download callback: start, retry, progress, success, failure.
package app.download.request

interface DownloadCallbacks {
    fun onStart(downloadId: Int, totalBytes: Long) {}
    fun onRetry(downloadId: Int) {}
    fun onProgress(downloadId: Int, bytesWritten: Long, totalBytes: Long) {}
    fun onSuccess(downloadId: Int, filePath: String) {}
    fun onFailure(downloadId: Int, statusCode: Int, errMsg: String?) {}

    companion object {
        @JvmField
        val EMPTY = object : DownloadCallbacks {}
    }
}
