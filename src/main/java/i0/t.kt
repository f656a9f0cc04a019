// A coroutine body that shows a material3 tooltip (TooltipState.show), under its minified name.
package i0

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class t(private val state: TooltipState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.show()
}
