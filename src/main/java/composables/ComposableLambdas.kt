// rememberComposableLambda (s0.c_2.e) under the readable name the cleaned duty-status body uses.
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = s0.c_2.e(key, block, composer)
}
