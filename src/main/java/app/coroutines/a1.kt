// A coroutine body that shows a material3 sheet (SheetState.show), under its minified name.
package app.coroutines

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class a1(private val sheetState: SheetState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.show()
}
