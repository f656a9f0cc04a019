// The minified holder j7.b_2: the fold operation of CoroutineContext.plus (o), which adds each element of the other context to the one built so far.
package j7

import kotlin.coroutines.CoroutineContext

object b_2 {
    @JvmField
    val o: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { acc, element -> acc + element }
}
