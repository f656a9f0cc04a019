package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cafe.adriel.voyager.core.model.ScreenModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A screen's model: a ViewModel (viewModelScope) held by its screen (ScreenModel), with a second
 * scope for work that outlives one call. Both end when the screen is disposed.
 */
abstract class BaseViewModel : ViewModel(), ScreenModel {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onDispose() {
        scope.cancel()
        viewModelScope.cancel()
        onCleared()
    }
}
