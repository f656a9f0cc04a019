/*
 * Passes a VirtualDashboardModel unchanged to SysRepository.sendVirtualDashboard, with no logic of
 * its own.
 */
package com.dralator.app.domain.usecase

import com.dralator.app.network.model.VirtualDashboardModel
import com.dralator.app.repository.SysRepository
import javax.inject.Inject

class VirtualDashboardUseCase @Inject constructor(val sysRepository: SysRepository) {
    operator fun invoke(
        model: VirtualDashboardModel
    ) {
        sysRepository.sendVirtualDashboard(model)

    }
}
