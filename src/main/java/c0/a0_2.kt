// A coroutine body that closes a drawer (material's DrawerState.close), under its minified name.
package c0

import androidx.compose.material.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class a0_2(private val drawerState: DrawerState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = drawerState.close()
}
