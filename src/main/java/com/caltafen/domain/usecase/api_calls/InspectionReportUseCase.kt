package com.caltafen.domain.usecase.api_calls

import N8.h_2
import com.caltafen.domain.model.InspectionData
import com.caltafen.domain.repository.SysRepository

class InspectionReportUseCase(private val apiRepository: SysRepository) {
    /**
     * Forwards type and data to the repository and returns its result unchanged.
     */
    suspend fun invoke(type: String, data: InspectionData): h_2 {
        return apiRepository.getInspectionReport(type, data)
    }

    suspend fun getReport(): h_2 {
        return apiRepository.driverReport()
    }
}
