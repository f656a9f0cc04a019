/*
 * Asks the repository about a Protrux update for the given ble and mcu strings, with dismissed
 * defaulting to false.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class GetProtruxUpdateUseCase(private val apiRepository: SysRepository) {
    suspend operator fun invoke(ble: String, mcu: String, dismissed: Boolean = false) = apiRepository.getProtruxUpdate(ble, mcu, dismissed)
}
