/*
 * Forwards a device address and a list of logs to SysRepository.unidentified, substituting an
 * empty string when the address is null.
 */
package com.caltafen.domain.usecase

import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.SysRepository

class UndefinedUseCase(val sysRepository: SysRepository) {
    fun invoke(loadDeviceAddress: String?, sortedEld: List<Log>) {
        sysRepository.unidentified(
            loadDeviceAddress ?: "", sortedEld
        )
    }
}
