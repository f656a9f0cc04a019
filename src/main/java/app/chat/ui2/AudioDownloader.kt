/*
 * Downloads a URL with OkHttp through the Firebase Performance wrapper and streams the body into a
 * file named fileName under the cache's audios directory, returning that file or null. A
 * non-success status closes the response and yields null. Only IOExceptions raised while writing
 * are caught, logged and turned into null, so failures of the request itself reach the caller.
 */
package app.chat.ui2

import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.dralator.app.App
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

suspend fun downloadAudio(url: String, fileName: String): File? {
    val client = OkHttpClient()
    val request = Request.Builder().apply {
        url(url)
    }.build()

    val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
    if (!response.isSuccessful) { response.close(); return null }

    val context = App.getAppContext()!!
    val cacheDir = context.cacheDir
    val audioDir = File(cacheDir, "audios")
    if (!audioDir.exists()) {
        audioDir.mkdirs()
    }

    val file = File(audioDir, fileName)

    var input: InputStream? = null
    var output: OutputStream? = null

    return try {
        input = response.body?.byteStream()
        output = FileOutputStream(file)

        // A null body copies nothing, so the file returned is then empty.
        input?.copyTo(output)
        file
    } catch (e: IOException) {
        LogHelper.log(App.getAppContext()!!, e.stackTraceToString(), LogUseCase.Type.Error)
        e.printStackTrace()
        null
    } finally {
        input?.close()
        output?.close()
    }
}
