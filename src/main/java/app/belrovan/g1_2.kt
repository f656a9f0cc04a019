// The snackbar host's timeout effect under its minified name: with no current snackbar (the only case the copied host reaches) it has nothing to dismiss.
package app.belrovan

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class g1_2(private val accessibilityManager: Any?, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
