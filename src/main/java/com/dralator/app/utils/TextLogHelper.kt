/*
 * Keeps one plain-text log file per day in the app's external "logs" directory, named by the
 * current date. Text is appended to today's file, read back or uploaded as a multipart form to the
 * user's server, and files older than the last nine days are pruned. Each method relies on
 * App.appContext being set.
 */
package com.dralator.app.utils

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.dralator.app.App
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.pref.UserPref
import java.io.File
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

object TextLogHelper {
    /**
     * Each entry is followed by a blank line, and any failure, including a missing context or
     * storage, is silently ignored.
     */
    fun appendText(text: String) {
        try {
            val date = datetime(App.appContext!!).ddmmyyyy()
            val file =
                File(App.appContext?.getExternalFilesDir("logs")!!.path, "$date.txt")
            if (!file.exists()) {
                file.createNewFile()
            }

            file.appendText("$text\n\n")

        } catch (e: Exception) {
        }
    }


    fun readText(): String {
        val date = datetime(App.appContext!!).ddmmyyyy()
        val file =
            File(App.appContext?.getExternalFilesDir("logs")!!.path, "$date.txt")
        // Throws if nothing was written today, because this method does not create the file.
        return file.readText()
    }

    fun deleteFile(name: String) {
        val file = File(App.appContext?.getExternalFilesDir(name)!!.path, "logs.txt")
        file.delete()
    }

    fun deleteOldLogsFiles() {
        val date = datetime(App.appContext!!)
        // Log files of the last 9 days are kept
        val files = ArrayList<String>()
        // Offsets 0 to 8 give today plus the eight previous days, nine names in all.
        for (i in 0..8) {
            files.add(date.minusDays(i).ddmmyyyy() + ".txt")
        }
        App.appContext?.getExternalFilesDir("logs")?.list()?.forEach {
            // Any other entry in the directory is deleted, whatever its name.
            if (files.contains(it).not()) {
                File("${App.appContext?.getExternalFilesDir("logs")?.path}/${it}").delete()
            }
        }
    }

    fun upload(accessToken: String) {
        val date = datetime(App.appContext!!).ddmmyyyy()

        val file = File("${App.appContext?.getExternalFilesDir("logs")?.path}/${date}.txt")
        if (file.exists().not()) return
        if (accessToken.isEmpty()) return


        val client = OkHttpClient()
        val mediaType = "*/*".toMediaType()
        // The bytes are read here, so the upload carries the file as it is at call time and misses
        // any later appends.
        val fileBody = RequestBody.create(mediaType, file.readBytes())


        val body: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("type", "logs")
            .addFormDataPart("issueDate", date)
            .addFormDataPart("expireDate", date)
            .addFormDataPart("file", "$date.txt", fileBody)
            .build()

        val request: Request = Request.Builder()
            .url("${UserPref.url}/api/documents/create?access_token=${accessToken}")
            .post(body)
            .build()
        // The request runs in a coroutine, so upload returns at once; the result is only logged
        // and the response closed.
        GlobalScope.launch {
            try {
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                if (response.isSuccessful) {
                    Log.e("Response", "Success")

                } else {
                    Log.e("Response", "Fail")

                }
                response.close()
            } catch (e: IOException) {
                Log.e("Response", "FAil")

                e.printStackTrace()
            }
        }


    }


}
