// The home screen's co-driver switch, answered with the last document (app/actions/DeferredAction case 7 passes it to GetLastDocumentUseCase): no file holds its body, and nothing constructs that case.
package app.actions

import android.content.Context
import app.dashboard.HomeViewModel
import app.dashboard.LogbookScreen
import com.caltafen.domain.model.LastDocument
import kotlinx.coroutines.CoroutineScope

class DeliverPlaceholderJobPayload(
    val homeViewModel: HomeViewModel,
    val scope: CoroutineScope,
    val screen: LogbookScreen,
    val context: Context,
    val kind: Int,
) : (LastDocument?) -> Unit {
    override fun invoke(document: LastDocument?): Unit = throw UnsupportedOperationException()
}
