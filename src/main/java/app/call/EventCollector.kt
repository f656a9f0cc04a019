/*
 * Coroutine body that collects the manager's event flow and passes each event to an EventHandler
 * in mode 2. It stays suspended for as long as the flow is active.
 */
package app.call

import events.EventHandler
import kotlinx.coroutines.CoroutineScope

class EventCollector(val callback: CallManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val eventsFlow = callback.eventBus.events
        eventsFlow.collect(EventHandler(callback, 2))
    }
}
