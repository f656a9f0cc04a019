// The home screen's co-driver switch, answered with the last document (app/actions/DeferredAction case 7 passes it to GetLastDocumentUseCase): no file holds its body, and nothing constructs that case.
// (LogbookScreen's Switch does case 7's steps itself: case 7 clears editState, which LogbookScreen's own lines use for the app-update dialog, not the Switch dialog's dailyLogShown; so case 7 is not pointed at.)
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
