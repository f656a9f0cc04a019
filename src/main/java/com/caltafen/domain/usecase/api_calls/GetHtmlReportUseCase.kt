/*
 * Requests an HTML report for a date and report type; the result arrives through the callback, not
 * a return value.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.HtmlResponse
import com.caltafen.domain.repository.SysRepository

class GetHtmlReportUseCase(private val apiRepository: SysRepository) {
    operator fun invoke(date: String, type: String, callback: (HtmlResponse) -> Unit) {
        return apiRepository.getHtmlReport(date, type, callback)
    }
}
