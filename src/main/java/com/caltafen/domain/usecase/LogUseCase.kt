package com.caltafen.domain.usecase

import android.content.Context
import com.caltafen.domain.repository.IPreference
import org.joda.time.DateTime
import java.io.File

/**
 * The app's own text logs: one file a day for each [Type], kept under the app's files, and sent to
 * the admin documents endpoint when support asks for them.
 */
class LogUseCase(
    private val context: Context,
    private val preference: IPreference,
    private val uploadFileToAdminUseCase: UploadFileToAdminUseCase,
) {
    enum class Type { Error, Api, Action, Eld }

    private fun dir(name: String) = File(context.filesDir, "logs/$name").apply { mkdirs() }

    private fun today() = DateTime.now().toString("ddMMyyyy")

    fun appendText(text: String, type: Type) {
        try {
            File(dir(type.name), "${today()}.txt").appendText("${DateTime.now()} $text\n")
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the day's file of one type (today's when no date is given); host names the server
     * that asked for it.
     */
    fun upload(type: Type, host: String, date: String?) {
        val file = File(dir(type.name), "${date ?: today()}.txt")
        if (file.exists()) uploadFileToAdminUseCase(listOf(file), "${type.name.lowercase()}_log")
    }

    fun uploadProtrux(host: String, date: String?) = upload(Type.Eld, host, date)
}
