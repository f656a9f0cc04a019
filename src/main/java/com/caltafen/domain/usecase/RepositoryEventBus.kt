/*
 * Broadcasts repository events to collectors through a shared flow that is read-only from outside.
 */
package com.caltafen.domain.usecase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RepositoryEventBus {
    private val _events = MutableSharedFlow<RepositoryEvent>()
    val events = _events.asSharedFlow()

    /**
     * With the default shared flow settings, an event sent while nobody collects is dropped, and
     * otherwise emit suspends until all collectors receive it.
     */
    suspend fun sendEvent(event: RepositoryEvent) {
        _events.emit(event)
    }
}
