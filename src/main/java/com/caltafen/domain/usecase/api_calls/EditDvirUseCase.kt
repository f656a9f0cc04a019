/*
 * Saves an edited DVIR locally, then triggers SysRepository.syncOfflineDvirs. It first loads the
 * current user's stored DVIRs to find the id of the one with the same date.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.DvirData
import com.caltafen.domain.repository.DvirRepository
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository

class EditDvirUseCase(
    private val apiRepository: SysRepository,
    val iPreference: IPreference,
    val dvirRepository: DvirRepository
) {

    suspend operator fun invoke(data: DvirData) {

        val dvirs = dvirRepository.loadDvirs(iPreference.loadUserId())
        // The first stored DVIR whose date equals data.date supplies the id; with no match, id
        // stays null.
        val id = if (dvirs.filter { it.date == data.date }.isNotEmpty()) dvirs.filter { it.date == data.date }.first().id else null
        // Only isOffline == false adds a fresh offline record; any other value updates the stored
        // one using the id found above.
        if(data.isOffline == false) {
            val dvirData = data.toDvirDataOffline(iPreference)
            dvirRepository.addDvir(dvirData)
        } else {
            val offlineData = data.toDvirDataOffline(iPreference)
            offlineData.id = id
            dvirRepository.updateDvir(offlineData)
        }

        apiRepository.syncOfflineDvirs()

    }

}
