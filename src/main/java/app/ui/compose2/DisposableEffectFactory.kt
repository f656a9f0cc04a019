/*
 * Builds a new ScopeDisposable for the stored coroutine scope on every invoke and tags it with a
 * kind.
 */
package app.ui.compose2

import kotlinx.coroutines.CoroutineScope

/** DisposableEffect block that returns a ScopeDisposable bound to the scope. */
internal class DisposableEffectFactory(
    private val scope: CoroutineScope,
    private val kind: Int
) : (Any?) -> Any {
    /**
     * The argument is ignored. Kinds 0 to 5 pass through as they are; any other kind, for example
     * 9 or -1, becomes 6.
     */
    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> ScopeDisposable(scope, 0)
            1 -> ScopeDisposable(scope, 1)
            2 -> ScopeDisposable(scope, 2)
            3 -> ScopeDisposable(scope, 3)
            4 -> ScopeDisposable(scope, 4)
            5 -> ScopeDisposable(scope, 5)
            else -> ScopeDisposable(scope, 6)
        }
    }
}
