/*
 * Fetches the last devices from the repository; invoking the object and calling getLastDevices do
 * the same.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class GetLastDevicesUseCase (val apiRepository: SysRepository) {

    suspend operator fun invoke() = apiRepository.getLastDevices()

    suspend fun getLastDevices() = apiRepository.getLastDevices()
}
