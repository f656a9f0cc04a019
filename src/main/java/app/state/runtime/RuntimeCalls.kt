// The minified members that compiler-emitted code calls on Compose runtime objects other than the Composer, each mapped to the runtime's public API.
package app.state.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The restart block of a ScopeUpdateScope (`scope.d = block`): ScopeUpdateScope.updateScope. The runtime keeps the
 * block to itself, so only writing it is possible.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("ScopeUpdateScope's block is write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
