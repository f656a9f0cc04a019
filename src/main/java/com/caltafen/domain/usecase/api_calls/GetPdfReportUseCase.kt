/*
 * Fetches two PDF reports, certify and changed logs, each for an optional date string.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class GetPdfReportUseCase (val sysRepository: SysRepository) {

    suspend fun getCertifyPdf(date: String?) = sysRepository.certifyPdf(date)

    suspend fun getChangedLogsPdf(date: String?) = sysRepository.changedLogsPdfReport(date)
}
