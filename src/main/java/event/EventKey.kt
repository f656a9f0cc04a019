// The two keys of navigation/DeferredAction's case 1: a library class of a merged lambda not identified, that no path of the program reaches (nothing constructs that case).
package event

abstract class EventKey
