package com.caltafen.domain.usecase

import com.caltafen.domain.repository.SysRepository

/** The network came (true) or went (false): the repository's network mode (DeviceStateReceiver). */
class NetworkModeChangeUseCase(private val sysRepository: SysRepository) {
    operator fun invoke(online: Boolean) = sysRepository.setNetworkMode(online)
}
