// The lookup of navigation/DeferredAction's case 1: a library class of a merged lambda not identified, that no path of the program reaches (nothing constructs that case).
package source

import event.EventKey

abstract class EventSource {
    abstract fun find(key: EventKey): Any?
}
