// The key that navigation/DeferredAction's case 1 hands to EventDispatch: a library class of a merged lambda not identified, that no path of the program reaches (nothing constructs that case).
package dispatch

abstract class DvirButtonType
