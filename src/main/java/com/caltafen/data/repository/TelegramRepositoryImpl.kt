/*
 * Sends text to one fixed chat through the Telegram API interface taken from SysApiService. Each
 * message is prefixed with the driver and company names from preferences. Failures are logged
 * instead of thrown.
 */
package com.caltafen.data.repository

import android.util.Log

import com.caltafen.data.source.remote.SysApiService
import com.caltafen.data.source.remote.TelegramApiInterface
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.TelegramRepository

class TelegramRepositoryImpl(
    val sysApiService: SysApiService,
    val preferenceIml: IPreference,
) : TelegramRepository {
    /**
     * Every message from this class goes to this single chat id.
     */
    val chatId = "<TELEGRAM_CHAT_ID>"
    /**
     * Read once at construction.
     */
    private var teleApi: TelegramApiInterface = sysApiService.teleApiInterface

    override suspend fun sendMessageToTelegram(text: String) {
        try {
            teleApi.sendMessage(
                "driver : ${preferenceIml.loadDriverFullName()} \ncompany : ${preferenceIml.loadCompanyName()} \n \n" + text,
                chatId,
            )
        } catch (ex: Exception) {
            Log.e("Exception007", ex.message.toString())
        }
    }
}
