/*
 * Takes the current offline and daily timer values, converts each to JSON text, writes both into
 * timers.txt in the app's files directory, and hands that file to UploadFileToAdminUseCase under
 * the label timers.
 */
package com.caltafen.domain.usecase

import android.content.Context
import com.caltafen.domain.config.AppConfig
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import java.io.File
import java.io.IOException

class UploadTimerFileUseCase(
    val context: Context,
    val sysRepository: SysRepository,
    val preferences: IPreference,
    val config: AppConfig,
    val uploadFileToAdminUseCase: UploadFileToAdminUseCase
) {

    @Throws(IOException::class)
    operator fun invoke(){

        val offlineTimer = sysRepository.offilneTimersLiveData.value
        val timerLogs = offlineTimer?.toJsonString()
        val onlineTimers = sysRepository.dailyTimersLiveData.value?.toJsonString()
        val timerFile = File("${context.filesDir}/timers.txt")

        // writeText replaces any earlier timers.txt, so each call uploads only this snapshot; a
        // missing value shows up as the text null.
        timerFile.writeText("offline : ${timerLogs}\n\n online : ${onlineTimers}")
        uploadFileToAdminUseCase.invoke(listOf(timerFile), "timers")

    }

}
