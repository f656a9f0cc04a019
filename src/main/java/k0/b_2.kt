// Compose runtime statics that R8 merged into one holder (k0.b_2), each member mapped to the runtime's public API by its uses in the compiler-emitted code.
package k0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.LiveData
import app.state.runtime.LayoutNodes
import app.state.runtime.RuntimeInternals
import app.state.runtime.call
import app.state.runtime.value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.collectAsState

@Suppress("UNCHECKED_CAST")
object b_2 {
    /** updateChangedFlags: the `changed` flags a restarted body passes on (its own force bit kept). */
    @JvmStatic
    fun A(flags: Int): Int = RuntimeInternals.updateChangedFlags(flags)

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        composer.call { CompositionLocalProvider(value, content as @androidx.compose.runtime.Composable () -> Unit) }

    /** DisposableEffect(key1, key2, effect). */
    @JvmStatic
    fun c(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) =
        composer.call { DisposableEffect(key1, key2, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    /** DisposableEffect(key1, effect). */
    @JvmStatic
    fun d(key1: Any?, effect: Function1<*, *>, composer: Composer) =
        composer.call { DisposableEffect(key1, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun f(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        composer.call { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }

    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun g(key1: Any?, composer: Composer, block: Function2<*, *, *>) =
        composer.call { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }

    /** SideEffect(effect). */
    @JvmStatic
    fun h(effect: Function0<*>, composer: Composer) = composer.call { SideEffect(effect as () -> Unit) }

    /** LiveData.observeAsState(): the state the runtime remembers for it (a MutableState). */
    @JvmStatic
    fun l(liveData: LiveData<*>, composer: Composer): MutableState<Any?> =
        composer.value { (liveData as LiveData<Any?>).observeAsState() } as MutableState<Any?>

    /** StateFlow.collectAsState(): the state the runtime remembers for it (a MutableState). */
    @JvmStatic
    fun l(flow: StateFlow<*>, composer: Composer): MutableState<Any?> =
        composer.value { (flow as StateFlow<Any?>).collectAsState() } as MutableState<Any?>

    /** The coroutine scope rememberCoroutineScope() keeps in its slot (the caller remembers it). */
    @JvmStatic
    fun m(composer: Composer): CoroutineScope = RuntimeInternals.compositionCoroutineScope(composer)

    /** derivedStateOf(policy, calculation). */
    @JvmStatic
    fun o(policy: SnapshotMutationPolicy<*>, calculation: Function0<*>): State<Any?> =
        derivedStateOf(policy as SnapshotMutationPolicy<Any?>, calculation as () -> Any?)

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun p(calculation: Function0<*>): State<Any?> = derivedStateOf(calculation as () -> Any?)

    /** The composer's compositeKeyHashCode (currentCompositeKeyHashCode). */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun q(composer: Composer): Long = composer.compositeKeyHashCode

    /** mutableStateOf(value) with the structural equality policy. */
    @JvmStatic
    fun t(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** rememberUpdatedState(value): the state the runtime remembers for it (a MutableState). */
    @JvmStatic
    fun w(value: Any?, composer: Composer): MutableState<Any?> =
        composer.value { rememberUpdatedState(value) } as MutableState<Any?>

    /** Updater.set: writes the value to the node when inserting or when it differs from the remembered one. */
    @JvmStatic
    fun x(value: Any?, composer: Composer, block: Function2<*, *, *>) = LayoutNodes.update(composer, value, block)
}
