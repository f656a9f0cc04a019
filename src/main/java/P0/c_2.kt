// A merged static holder under its minified name (app/ui/timer/ComposeHelpers.kt's compiled class): R is stringResource, v Hilt's EntryPoints.get, c its TimersSummary.
package P0

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.state.runtime.value
import dagger.hilt.EntryPoints

object c_2 {
    /** stringResource(id). */
    @JvmStatic fun R(id: Int, composer: Composer): String = composer.value { stringResource(id) }

    /** The Hilt entry point [entryPoint] of the component that [component] holds. */
    @JvmStatic fun v(entryPoint: Class<*>, component: Any): Any = EntryPoints.get(component, entryPoint)

    /** ComposeHelpers.TimersSummary, the clocks the shared UI holder's StatusOverlay draws while driving; its file is out of the build, and nothing calls the overlay. */
    @JvmStatic fun c(timers: com.caltafen.domain.model.DailyTimersResponse?, composer: Composer, changed: Int): Unit = throw UnsupportedOperationException()
}
