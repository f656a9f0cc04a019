/*
 * Deletes one DVIR while isLoading is true: an offline record goes straight to the local DAO, any
 * other record goes through the delete use case.
 */
package app.belrovan.ui

import com.caltafen.domain.model.DvirData
import kotlinx.coroutines.CoroutineScope

class DeleteDvirLambda(
    private val viewModel: DvirViewModel,
    private val dvir: DvirData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        // A null isOffline counts as online, and id must be non-null because !! throws otherwise.
        if (dvir.isOffline == true) {
            viewModel.dvirDao.deleteDvir(dvir.id!!)
            viewModel.isLoading.value = false
        } else {
            // The event action carries GetDvirList for the use case.
            viewModel.deleteDvirUseCase(
                dvir.id!!,
                DvirScreenEventAction(
                    viewModel = viewModel,
                    eventAction = DvirViewModel.DvirEventAction.GetDvirList
                )
            )
            viewModel.isLoading.value = false
        }
    }
}
