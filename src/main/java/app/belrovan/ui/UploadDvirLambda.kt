package app.belrovan.ui

import app.defect.DvirScreen
import com.caltafen.domain.model.DvirData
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
