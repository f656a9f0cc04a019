// The view-model scope app/actions/DeferredAction launches in, for the view models built here as Voyager ScreenModels (DvirViewModel, EvviRoViewModel): their screenModelScope.
package app.actions

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.CoroutineScope

val ScreenModel.viewModelScope: CoroutineScope get() = screenModelScope
