// Compose's ComposableLambda (the runtime's wrapper of a composable lambda) under its minified name; `b_2(block, tracked, key)` is R8's constructor of its implementation (composableLambdaInstance).
package s0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias b_2 = ComposableLambda

fun b_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
