package app.belrovan.ui

import app.defect.DvirScreen
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.domain.model.DvirData
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ShareDvirLambda(
    private val viewModel: DvirViewModel,
    private val dvir: DvirData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No request is made here; this only opens the DVIR on a signed DvirScreen, as an edit of it.
        viewModel.appNavigator.navigate(DvirScreen(dvir, isEdit = true, isSigned = true))
    }
}

/** Shows the DVIR as signed, where it is shared from. */
fun DvirViewModel.shareDvir(dvir: DvirData?) {
    dvir ?: return
    screenModelScope.launch(block = ShareDvirLambda(this, dvir))
}
