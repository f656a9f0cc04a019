// Compose runtime functions that compiler-emitted code calls but Kotlin outside compose-runtime may not (published-API internals), for the minified holders.
package app.state.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RuntimeInternals {
    private RuntimeInternals() {
    }

    /** updateChangedFlags: the `changed` flags a restarted body passes on. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The scope rememberCoroutineScope() keeps in its slot: cancelled when the composition forgets it. */
    public static CoroutineScope compositionCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** The remember observer LaunchedEffect keeps in its slot: runs the task in the composition's context while remembered. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static RememberObserver launchedEffect(CoroutineContext parentCoroutineContext, Function2<?, ?, ?> task) {
        return new LaunchedEffectImpl(parentCoroutineContext, (Function2) task);
    }
}
