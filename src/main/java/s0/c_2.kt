// Compose's ComposableLambdaKt under its minified name: `e` is rememberComposableLambda with tracking on.
package s0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import app.state.runtime.value

object c_2 {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): ComposableLambda =
        composer.value { rememberComposableLambda(key, true, block) }
}
