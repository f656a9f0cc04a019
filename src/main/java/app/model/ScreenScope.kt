package app.model

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope

/** A screen model's coroutine scope (Voyager's screenModelScope). */
val ScreenModel.screenScope get() = screenModelScope
