/*
 * Downloads a URL into the app cache directory through a connection instrumented by Firebase
 * Performance, and returns the written file or null.
 */
package com.caltafen.data.repository

import android.content.Context
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

fun downloadPDF(url: String, context: Context): File? {
    return try {
        val connection =
            FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
        connection.connect()

        // Any status other than 200, including 204 or 206, returns null before a file is created.
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            Log.e("DownloadPDF", "Server returned HTTP ${connection.responseCode}")
            return null
        }

        // The file is named after the last URL segment, so a URL ending in /docs/a.pdf gives
        // a.pdf. A query string stays in the name, and an existing cache file with that name is
        // overwritten.
        val fileName = url.substringAfterLast("/")
        val file = File(context.cacheDir, fileName)

        try {
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            file
        } catch (e: Exception) {
            Log.e("DownloadPDF", "Error downloading PDF", e)
            null
        }
    } catch (e: Exception) {
        Log.e("DownloadPDF", "Error downloading PDF", e)
        null
    }
}
