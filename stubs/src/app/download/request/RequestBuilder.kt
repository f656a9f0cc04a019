// Stand-in for android-http-download-manager's DownloadRequest.Builder: the request's settings.
package app.download.request

import android.net.Uri

class RequestBuilder {
    var downloadId = -1
    var priority = 1
    var retryInterval = 3000L
    var progressInterval = 100L
    var connectTimeout = 10
    var readTimeout = DownloadRequest.DEFAULT_READ_TIMEOUT
    var callback: DownloadCallbacks = DownloadCallbacks.EMPTY
    var uri: Uri? = null
    var logLevel = 0
    var destinationFilePath: String? = null
}
