/*
 * Sends a message to the repository's telegramLogging only when telegram logging is enabled in
 * preferences. By default the message is serialised to JSON with Gson first. When isObject is
 * false, the message is wrapped as it is.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.TelegramLog
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.google.gson.Gson

class LoggerUseCase(
    val preferences: IPreference,
    val sysRepository: SysRepository
) {
    operator fun invoke(message: Any, isObject: Boolean? = true) {
        if (preferences.loadTelegramLoggingEnabled()) {
            if (isObject!!) {
                // A new Gson instance is made for each call. A String message "hi" becomes the
                // quoted JSON text "\"hi\"".
                val json = Gson().toJson(message)
                sysRepository.telegramLogging(TelegramLog(json))
            } else {
                sysRepository.telegramLogging(TelegramLog(message))
            }
        }
    }
}
