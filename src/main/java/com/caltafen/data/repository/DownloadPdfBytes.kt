/*
 * Downloads the whole response body of an HTTP URL into memory through a Firebase Performance
 * instrumented connection, logging and returning null rather than throwing on a bad status or any
 * exception.
 */
package com.caltafen.data.repository

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

fun downloadPdfBytes(url: String): ByteArray? {
    return try {
        val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection())
                as HttpURLConnection
        connection.connect()
        // Only exactly 200 counts as success, so a 204 or 206 also yields null.
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            Log.e("DownloadPDF", "Server returned HTTP ${connection.responseCode}")
            null
        } else {
            val input: InputStream = connection.inputStream
            // Both streams are closed by use even if copying throws.
            input.use { it ->
                ByteArrayOutputStream().use { output ->
                    it.copyTo(output)
                    output.toByteArray()
                }
            }
        }
    } catch (e: Exception) {
        Log.e("DownloadPDF", "Error downloading PDF", e)
        null
    }
}
