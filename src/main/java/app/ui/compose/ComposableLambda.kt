// Compose's ComposableLambda under a readable name; `ComposableLambda(block, tracked, key)` creates one (composableLambdaInstance).
package app.ui.compose

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
