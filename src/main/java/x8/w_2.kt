// The R8-merged lambda class x8.w_2 (a Function1 whose [id] picks the body), with the bodies compiled code builds it for: compose-animation's
// size and offset functions of expandHorizontally (1), shrinkHorizontally (3), slideInVertically (5) and slideOutVertically (6) around the
// caller's Int function [f]. It takes and gives IntSize / IntOffset boxed, as a Function1 does.
package x8

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class w_2(private val id: Int, private val f: Function1<*, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val size = p1 as IntSize
        val function = f as (Int) -> Int
        return when (id) {
            1, 3 -> IntSize(function(size.width), size.height)
            5, 6 -> IntOffset(0, function(size.height))
            else -> throw IllegalStateException("No lambda body $id")
        }
    }
}
