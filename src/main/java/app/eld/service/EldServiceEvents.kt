package app.eld.service

import kotlinx.coroutines.flow.MutableSharedFlow

/** The ELD service's event stream, collected while the service runs (EldService.rxSobserver). */
object EldServiceEvents {
    val events = MutableSharedFlow<Any>()
}
