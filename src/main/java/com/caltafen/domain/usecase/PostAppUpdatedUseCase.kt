/*
 * Reports an app update to the repository; invoke returns at once while the call runs on a new IO
 * coroutine scope.
 */
package com.caltafen.domain.usecase

import com.caltafen.domain.repository.SysRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostAppUpdatedUseCase(
    private val sysRepository: SysRepository,
) {

    operator fun invoke() {
        CoroutineScope(Dispatchers.IO).launch {
            sysRepository.postAppUpdated()
        }
    }
}
