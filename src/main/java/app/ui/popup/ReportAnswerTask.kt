package app.ui.popup

import bleScan.ReportingEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The driver's answer about a nearby road report (is it still there?): the server's event is kept
 * active or closed (RoadUseCase.updateRoad), and the report is no longer asked about.
 */
class ReportAnswerTask(
    val screenModel: DrivingScreenModel,
    val item: ReportingEvent,
    val stillThere: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screenModel.reportingService.items.remove(item)
        screenModel.roadUseCase.updateRoad(item.reportId, isActive = stillThere)
    }
}
