/*
 * Converts a DVIR into its offline form using the preferences, then stores it through the DVIR
 * repository in a coroutine launched on the caller's scope.
 */
package com.caltafen.domain.usecase

import com.caltafen.domain.model.DvirData
import com.caltafen.domain.repository.DvirRepository
import com.caltafen.domain.repository.IPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddOfflineDvirUseCase(
    private val dvirDao: DvirRepository,
    val preferences: IPreference,
) {
    /**
     * Returns before the write finishes; cancelling the scope can drop it.
     */
    operator fun invoke(dvirData: DvirData, scope: CoroutineScope) {
        scope.launch {
            dvirData.toDvirDataOffline(preferences).let {
                dvirDao.addDvir(it)
            }
        }
    }
}
