/*
 * Gets the last document from the repository either through a callback that may receive null or as
 * a suspending return value.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.model.LastDocument
import com.caltafen.domain.repository.SysRepository

class GetLastDocumentUseCase(
    private val apiRepository: SysRepository
) {
    operator fun invoke(callback: (LastDocument?) -> Unit) {
        return apiRepository.getLastDocument(callback)
    }

    suspend operator fun invoke() = apiRepository.getLastDocument()
}
