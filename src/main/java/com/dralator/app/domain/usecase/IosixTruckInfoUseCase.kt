/*
 * Passes an IosixTruckInfoModel unchanged to SysRepository.sendIosixFuelInfo, with no logic of its
 * own.
 */
package com.dralator.app.domain.usecase

import com.dralator.app.eld.IosixTruckInfoModel
import com.dralator.app.repository.SysRepository
import javax.inject.Inject

class IosixTruckInfoUseCase @Inject constructor(val sysRepository: SysRepository) {
    operator fun invoke(model: IosixTruckInfoModel) {
        sysRepository.sendIosixFuelInfo(model)
    }
}
