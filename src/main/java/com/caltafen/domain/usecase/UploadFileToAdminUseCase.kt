/*
 * Uploads files as a multipart form to the documents endpoint built from the configured base URL,
 * passing the stored user token. Invoke builds the client, body and request on the calling thread,
 * then sends the request on a new IO coroutine and returns at once. The outcome is only printed,
 * and nothing reaches the caller.
 */
package com.caltafen.domain.usecase

import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.config.AppConfig
import com.caltafen.domain.extensions.currentDateTime
import com.caltafen.domain.repository.IPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class UploadFileToAdminUseCase(
    val preferences: IPreference,
    val config: AppConfig,
) {

    operator fun invoke(files: List<File>, name: String) {
        // A null token and an empty token both end the call before anything is built or sent.
        val token = preferences.loadUserToken() ?: return

        if (token.isEmpty()) return
        // One timestamp, taken once, fills both issueDate and expireDate below.
        val date = preferences.currentDateTime().toString()
        val url = UserPref.getUrl(config.baseUrl)
        val client = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()
        val mediaType = "*/*".toMediaType()
        val multipartBodyBuilder = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            // Add type as a field
            addFormDataPart("type", name)
            addFormDataPart("issueDate", date)
            addFormDataPart("expireDate", date)

            // Add file part
            for (file in files) {
                // Streams the file from disk in 8 KB chunks only when OkHttp writes the body, so
                // the whole file is never held in memory. The length of -1 marks the size as
                // unknown.
                val filePart = object : RequestBody() {
                    override fun contentType(): MediaType? {
                        return mediaType
                    }

                    override fun contentLength(): Long {
                        return -1
                    }

                    override fun writeTo(sink: BufferedSink) {
                        // The file is opened at write time, so a file missing by then fails with
                        // an IOException that the catch inside the coroutine handles.
                        file.inputStream().use { inputStream ->
                            val buffer = ByteArray(8 * 1024)
                            var bytesRead: Int
                            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                sink.write(buffer, 0, bytesRead)
                            }
                        }
                    }
                }
                // Every file is sent under the same "file" field name, each keeping its own file
                // name.
                addFormDataPart("file", file.name, filePart)
            }
        }

        val requestBody = multipartBodyBuilder.build()

        val request = Request.Builder()
            .url("${UserPref.getUrl(url)}/api/documents/create?access_token=$token")
            .method("POST", requestBody)
            .build()

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    println("Upload successful: ${response.body?.string()}")
                } else {
                    println("Upload failed: ${response.message}")
                    response.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

}
