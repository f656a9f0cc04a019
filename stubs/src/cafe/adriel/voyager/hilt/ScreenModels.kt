// Stand-in for voyager-hilt: screen models come from the activity component's map of screen model providers.
package cafe.adriel.voyager.hilt

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import dagger.hilt.EntryPoints
import javax.inject.Provider

/** What the activity component exposes: one provider per screen model class. */
interface ScreenModelEntryPoint {
    fun screenModels(): Map<Class<out ScreenModel>, @JvmSuppressWildcards Provider<ScreenModel>>
}

fun Context.findActivity(): Activity {
    var context = this
    while (context !is Activity) {
        context = (context as? ContextWrapper)?.baseContext ?: error("No activity in $this")
    }
    return context
}

@Composable
inline fun <reified T : ScreenModel> Screen.getScreenModel(tag: String? = null): T {
    val context = LocalContext.current
    return rememberScreenModel(tag) {
        val models = EntryPoints.get(context.findActivity(), ScreenModelEntryPoint::class.java).screenModels()
        models[T::class.java]?.get() as? T
            ?: error("${T::class.java.name} not found in hilt graph.")
    }
}
