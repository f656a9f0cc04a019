/*
 * A RememberObserver that runs a disposable-effect factory when it is remembered and disposes the
 * result when it is forgotten, unless the activity is changing configuration.
 */
package app.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver

class ActivityScopedDisposer(
    val configurationChecker: ConfigurationChecker,
    val factory: (DisposableEffectScope) -> DisposableEffectResult
) : RememberObserver {
    var disposable: DisposableEffectResult? = null

    override fun onAbandoned() {}

    override fun onForgotten() {
        // The effect survives configuration changes of the activity
        if (configurationChecker.activity?.isChangingConfigurations != true) {
            disposable?.dispose()
        }
        // The result is cleared in either case, so a second forget cannot dispose it again.
        disposable = null
    }

    override fun onRemembered() {
        disposable = factory(disposableEffectScope)
    }
}
