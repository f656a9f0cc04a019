package app.belrovan.ui

import app.defect.DvirScreen
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.domain.model.DvirData
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class UploadDvirLambda(
    private val viewModel: DvirViewModel,
    private val dvir: DvirData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No request is made here; this only opens the DVIR in a read-only, signed DvirScreen.
        viewModel.appNavigator.navigate(DvirScreen(dvir, isReadOnly = true, isSigned = true))
    }
}

/** Shows the DVIR as signed and read-only, where it is shared from. */
fun DvirViewModel.shareDvir(dvir: DvirData?) {
    dvir ?: return
    screenModelScope.launch(block = UploadDvirLambda(this, dvir))
}
