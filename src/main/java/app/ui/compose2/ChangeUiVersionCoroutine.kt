/*
 * Runs a stored suspend block and then calls UserPref.changeUiVersion with the held Context, as
 * one suspend function of a CoroutineScope whose scope argument is not read.
 */
package app.ui.compose2

import android.content.Context
import com.caltafen.core.prefs.UserPref
import kotlinx.coroutines.CoroutineScope

internal class ChangeUiVersionCoroutine(
    private val state: suspend () -> Unit,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state()
        // Reached only after state() returns normally; an exception from state() skips this call.
        UserPref.changeUiVersion(context)
    }
}

/** ChangeUiVersionCoroutine built from a compiled suspend lambda (app/actions/DeferredAction case 1 hands it so). */
@Suppress("UNCHECKED_CAST")
internal fun ChangeUiVersionCoroutine(state: Function1<*, *>, context: Context) = ChangeUiVersionCoroutine(state as suspend () -> Unit, context)
