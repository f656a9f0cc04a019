/*
 * Passes a VirtualDashboardModel with its eldType string straight to
 * SysRepository.sendVirtualDashboard, returning nothing.
 */
package com.caltafen.domain.usecase

import com.caltafen.domain.model.VirtualDashboardModel
import com.caltafen.domain.repository.SysRepository

class VirtualDashboardUseCase(val sysRepository: SysRepository) {

    operator fun invoke(eldType: String, it: VirtualDashboardModel) {
        sysRepository.sendVirtualDashboard(eldType, it)
    }

}
