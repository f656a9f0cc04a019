package app.belrovan.ui

import com.caltafen.domain.model.DvirData
import kotlinx.coroutines.CoroutineScope

class DeleteDvirLambda(
    private val viewModel: DvirScreenModel,
    private val dvir: DvirData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isTrailerSelected.value = true
        // Offline records are deleted only through the local DAO; others go through the use case,
        // which then requests GetDvirList. Both paths require a non-null id.
        if (dvir.isOffline == true) {
            viewModel.dvirDaoLazy.value.deleteDvir(dvir.id!!)
            viewModel.isTrailerSelected.value = false
        } else {
            viewModel.deleteDvirUseCase(
                dvirID = dvir.id!!,
                action = DvirScreenEventAction(
                    viewModel = viewModel,
                    eventAction = DvirScreenModel.DvirEventAction.GetDvirList
                )
            )
            viewModel.isTrailerSelected.value = false
        }
    }
}
