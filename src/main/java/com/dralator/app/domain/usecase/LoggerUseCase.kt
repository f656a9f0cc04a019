/*
 * Sends a message to SysRepository.telegramLogging, but only while telegram logging is enabled in
 * preferences.
 */
package com.dralator.app.domain.usecase

import com.google.gson.Gson
import com.dralator.app.network.model.TelegramLog
import com.dralator.app.pref.IPreference
import com.dralator.app.repository.SysRepository
import javax.inject.Inject

class LoggerUseCase @Inject constructor(
    val preferences: IPreference,
    val sysRepository: SysRepository
) {
    operator fun invoke(
        message: Any,
        isObject: Boolean? = true
    ) {
        val isActive = preferences.loadTelegramLoggingEnabled()
        if (isActive) {
            // An explicit null isObject throws here. With true, the message is serialized to JSON
            // by Gson; with false, it is wrapped as given.
            if (isObject!!) {
                val json = Gson().toJson(message)
                sysRepository.telegramLogging(TelegramLog(json))
            } else {
                sysRepository.telegramLogging(TelegramLog(message))
            }
        }
    }
}
