/*
 * Fills the view model from the screen's loaded DVIR: trailer, truck number into mechanicNote and
 * comment into driverNote, with empty strings for nulls. Then it sets each defect's checked flag
 * by matching name and type.
 */
package app.lanleria

import app.caltevik.DefectsViewModel
import kotlinx.coroutines.CoroutineScope

class DvirLoadCoroutine(
    private val viewModel: DefectsViewModel,
    private val state: CreateDvirScreen,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without dvirData every view model value keeps what it had.
        val dvir = state.dvirData ?: return
        viewModel.trailer.value = dvir.trailer ?: ""
        viewModel.mechanicNote.value = dvir.vehicle?.truck_number ?: ""
        viewModel.driverNote.value = dvir.comment ?: ""

        // Marks the existing defect entries that are present in the loaded DVIR.
        viewModel.unitDefects.value = viewModel.unitDefects.value.map { defect ->
            defect.checked = dvir.defects?.any { it.name == defect.name && it.type == defect.type } == true
            defect
        }.toList()

        // A null defects list gives false, so every entry is unchecked; a loaded defect with the
        // same name but another type also leaves an entry unchecked.
        viewModel.trailerDefects.value = viewModel.trailerDefects.value.map { defect ->
            defect.checked = dvir.defects?.any { it.name == defect.name && it.type == defect.type } == true
            defect
        }.toList()
    }
}
