/*
 * Awaits the stored suspend block, calls vm.analytics.sendSettings() in the invoking coroutine,
 * and then starts FetchCoroutine(vm) in vm.viewModelScope without awaiting it; the scope argument
 * is not read.
 */
package app.ui.compose2

import androidx.lifecycle.viewModelScope
import app.dashboard.HomeViewModel
import app.dashboard.FetchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SendSettingsCoroutine(
    private val vm: HomeViewModel,
    private val state: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state()
        vm.analytics.sendSettings()
        vm.viewModelScope.launch { FetchCoroutine(vm)() }
    }
}
