// The coroutine that app/actions/DeferredAction case 5 launches on its condition: a library class of a merged lambda not identified, that no path of the program reaches (nothing constructs that case).
package sheet

import app.coroutines.ConditionHolder
import kotlinx.coroutines.CoroutineScope

class ConditionWatchCoroutine(private val condition: ConditionHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException()
}
