// The static call of navigation/DeferredAction's case 1: a library function of a merged lambda not identified, that no path of the program reaches (nothing constructs that case).
package dispatch

import event.EventKey

object EventDispatch {
    fun dispatch(key: DvirButtonType, value: Any?, provider: EventKey): Any? = throw UnsupportedOperationException()
}
