/*
 * Converts the DvirData to its offline form with values from IPreference, stores it through
 * DvirRepository, and only after that storing step finishes triggers
 * SysRepository.syncOfflineDvirs.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.DvirData
import com.caltafen.domain.repository.DvirRepository
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository

class CreateDvirUseCase(
    val sysRepository: SysRepository,
    val iPreference: IPreference,
    val dvirRepository: DvirRepository) {

    suspend operator fun invoke(data: DvirData) {
        val dvirData = data.toDvirDataOffline(iPreference)
        dvirRepository.addDvir(dvirData)
        sysRepository.syncOfflineDvirs()
    }

}
