/*
 * Fetches an image over an instrumented HTTP connection and decodes it, turning any I/O failure
 * into a logged null.
 */
package app.defect

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dralator.app.App
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

// Downloads and decodes a bitmap from the URL; logs the error and returns null on I/O failure
fun loadBitmap(url: String?): Bitmap? {
    return try {
        // A null or malformed url makes this constructor throw MalformedURLException, an
        // IOException, so it ends in the catch with null.
        val javaImageUrl = URL(url)
        val conn = FirebasePerfUrlConnection.instrument(javaImageUrl.openConnection()) as HttpURLConnection
        try {
            conn.doInput = true
            conn.connect()
            val `is` = conn.inputStream
            // use closes the stream once decoding finishes; decodeStream itself yields null for
            // undecodable data.
            `is`.use { BitmapFactory.decodeStream(it) }
        } finally {
            // Disconnect runs even when decoding throws.
            conn.disconnect()
        }
    } catch (e: IOException) {
        LogHelper.log(
            App.appContext!!,
            e.stackTraceToString(),
            LogUseCase.Type.Error
        )
        e.printStackTrace()
        null
    }
}
