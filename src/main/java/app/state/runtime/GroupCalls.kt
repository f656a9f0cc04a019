// The Composer members that compiler-emitted code in the tree calls under cleaned names (startGroup, end, isSkipping), each mapped to Composer's public API.
package app.state.runtime

import androidx.compose.runtime.Composer

fun Composer.startGroup(key: Int) = startReplaceGroup(key)
/** Ends the innermost group: a node when [isNode], else a replace group. */
fun Composer.end(isNode: Boolean) = p(isNode)
fun Composer.isSkipping(): Boolean = skipping
