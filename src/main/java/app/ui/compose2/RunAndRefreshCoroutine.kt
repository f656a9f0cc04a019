/*
 * Awaits the stored suspend block, then starts HostFetchCoroutine(vm) in vm.viewModelScope without
 * awaiting it, so the fetch follows the view model's lifetime rather than the invoking scope.
 */
package app.ui.compose2

import androidx.lifecycle.viewModelScope
import app.dashboard.HomeViewModel
import app.dashboard.HostFetchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RunAndRefreshCoroutine(
    private val vm: HomeViewModel,
    private val state: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state()
        vm.viewModelScope.launch { HostFetchCoroutine(vm)() }
    }
}
