// Compose runtime's MutableVector under its minified name; `d_2(array)` makes an empty one over the array (add, b: app/state/runtime/NodeCalls.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package m0

import androidx.compose.runtime.collection.MutableVector

typealias d_2<T> = MutableVector<T>

fun <T> d_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
