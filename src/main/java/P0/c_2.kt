// A merged static holder under its minified name: R is stringResource, v Hilt's EntryPoints.get.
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
}
