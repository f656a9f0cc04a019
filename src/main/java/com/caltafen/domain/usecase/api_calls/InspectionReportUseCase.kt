/*
 * Passes inspection and driver report requests straight to SysRepository and returns its flows
 * with an unchecked element type, so callers must cast what they collect.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.InspectionData
import kotlinx.coroutines.flow.Flow
import com.caltafen.domain.repository.SysRepository

class InspectionReportUseCase(private val apiRepository: SysRepository) {
    suspend fun invoke(type: String, data: InspectionData): Flow<*> {
        return apiRepository.getInspectionReport(type, data)
    }

    suspend fun getReport(): Flow<*> {
        return apiRepository.driverReport()
    }
}
