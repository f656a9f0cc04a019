// The DVIR delete coroutines under the names app/actions/DeferredAction case 6 gives them: DvirDeleteJob is DeleteDvirLambda (a DVIR on the server through the use case); DeleteDvirCoroutine deletes the offline DVIR the dialog's state holds when it is made (the case clears that state right after launching it).
package app.belrovan.ui

import androidx.compose.runtime.MutableState
import com.caltafen.domain.model.DvirData
import kotlinx.coroutines.CoroutineScope

typealias DvirDeleteJob = DeleteDvirLambda

class DeleteDvirCoroutine(viewModel: DvirViewModel, dvirState: MutableState<DvirData?>) : suspend (CoroutineScope) -> Unit {
    private val delete = DeleteDvirLambda(viewModel, dvirState.value!!)

    override suspend fun invoke(scope: CoroutineScope) = delete(scope)
}
