/*
 * Forwards a truck fuel info model to SysRepository.sendIosixFuelInfo unchanged and returns no
 * result.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.IosixTruckInfoModel
import com.caltafen.domain.repository.SysRepository

class IosixTruckInfoUseCase(val sysRepository: SysRepository) {
    operator fun invoke(model: IosixTruckInfoModel) {
        sysRepository.sendIosixFuelInfo(model)
    }
}
