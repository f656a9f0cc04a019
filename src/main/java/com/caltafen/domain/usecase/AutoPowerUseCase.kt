/*
 * Bundles the system repository, the info-log insertion use case and the date helper for a suspend
 * invoke that takes no arguments and returns nothing.
 */
package com.caltafen.domain.usecase

import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.api_calls.InsertInfoLogUseCase

class AutoPowerUseCase(
    private val sysRepository: SysRepository,
    private val insertInfoLogUseCase: InsertInfoLogUseCase,
    private val dateHelper: DateHelper,
) {

    suspend operator fun invoke() {
    }
}
