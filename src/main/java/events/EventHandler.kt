package events

import app.call.CallManager
import com.caltafen.domain.usecase.RepositoryEvent
import kotlinx.coroutines.flow.FlowCollector

/** The repository's events as the call manager takes them: a forced stop of the session ends the call. */
class EventHandler(val callback: CallManager, val mode: Int) : FlowCollector<RepositoryEvent> {
    override suspend fun emit(value: RepositoryEvent) {
        if (value is RepositoryEvent.ForceStop) callback.disconnect()
    }
}
