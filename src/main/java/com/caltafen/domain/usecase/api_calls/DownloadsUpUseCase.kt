/*
 * Suspends while SysRepository.downLoadsUp runs for the given app id.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class DownloadsUpUseCase(private val sysRepository: SysRepository) {

    suspend operator fun invoke(appId: Int) {
        sysRepository.downLoadsUp(appId)
    }

}
