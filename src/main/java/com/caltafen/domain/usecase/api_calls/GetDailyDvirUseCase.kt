/*
 * Returns SysRepository.getDailyDvirData for the given date and page number, unchanged.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class GetDailyDvirUseCase(private val apiRepository: SysRepository) {

    suspend operator fun invoke(date: String, page: Int) = apiRepository.getDailyDvirData(date, page)

}
