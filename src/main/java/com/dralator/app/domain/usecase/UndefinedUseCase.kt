/*
 * Forwards a device address and a list of logs to SysRepository.unidentified.
 */
package com.dralator.app.domain.usecase

import com.dralator.app.network.model.Log
import com.dralator.app.repository.SysRepository
import javax.inject.Inject

class UndefinedUseCase @Inject constructor(val sysRepository: SysRepository) {
    operator fun invoke(
        loadDeviceAddress: String?,
        sortedEld: List<Log>
    ) {
        // A null address is sent as an empty string.
        sysRepository.unidentified(loadDeviceAddress ?: "",sortedEld)
    }
}
