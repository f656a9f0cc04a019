/*
 * Deletes DVIRs through SysRepository, either one keyed by a ddmmyyyy Int with a callback, or a
 * list of Ints in a suspending bulk call.
 */
package com.caltafen.domain.usecase.api_calls

import com.caltafen.domain.repository.SysRepository

class DeleteDvirUseCase(private val apiRepository: SysRepository) {
    operator fun invoke(ddmmyyyy: Int, callback: (Any?) -> Unit) {
        apiRepository.deleteDvir(ddmmyyyy, callback)
    }

    suspend fun bulkDelete(dvirs: List<Int>) {
        apiRepository.deleteDvir(dvirs)
    }
}
