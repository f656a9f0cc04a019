// material3's SheetState under the name app/actions/DeferredAction gives it; the coroutines that case 4 (ModalBottomSheet's back dismissal) launches on it.
package app.coroutines

import androidx.compose.material3.SheetState
import app.actions.DayRecord
import kotlinx.coroutines.CoroutineScope

typealias SheetStateHolder = SheetState

/** The predictive back progress animates back to 0. */
class SheetExpandCoroutine(private val progress: DayRecord) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.animateTo(0f)
    }
}

/** The sheet partially expands (c1_2). */
fun SheetSettleCoroutine(sheetState: SheetState) = c1_2(sheetState, null)

/** The sheet hides (V0_2). */
fun SheetOpenCoroutine(sheetState: SheetState) = V0_2(sheetState, null)
