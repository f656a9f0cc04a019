/*
 * Requests app questions from SysRepository with one of two fixed keys, rating-feedback or
 * driver-feedback.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class GetAppQuestionsUseCase(private val apiRepository: SysRepository) {

    fun getCallQuestions() = apiRepository.getAppQuestions("rating-feedback")

    fun getDriverQuestions() = apiRepository.getAppQuestions("driver-feedback")

}
