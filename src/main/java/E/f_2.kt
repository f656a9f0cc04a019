// foundation's bring-into-view request (bounds provider a, continuation b) under its minified name: a library internal that no path of the program reaches.
package E

import kotlin.coroutines.Continuation

abstract class f_2 {
    abstract val a: () -> Any?
    abstract val b: Continuation<Unit>
}
