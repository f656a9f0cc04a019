// Stand-in for android-http-download-manager's HTTP client: opens a plain java.net connection.
package app.http

import java.net.HttpURLConnection
import java.net.URL

class HttpClient {
    fun open(url: String, connectTimeoutSeconds: Int, readTimeoutSeconds: Int): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            connectTimeout = connectTimeoutSeconds * 1000
            readTimeout = readTimeoutSeconds * 1000
        }
}
