// A merged DisposableEffect body under its minified name; kind 5 (BackHandler) adds the callback to the dispatcher for the lifecycle owner and removes it on dispose.
package A0

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class e_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val callback = third as OnBackPressedCallback
        (first as OnBackPressedDispatcher).addCallback(second as LifecycleOwner, callback)
        return scope.onDispose { callback.remove() }
    }
}
