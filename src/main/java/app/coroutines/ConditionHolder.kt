// The condition that app/actions/DeferredAction case 5 checks before it launches its watcher: a library class of a merged lambda not identified, that no path of the program reaches (nothing constructs that case).
package app.coroutines

abstract class ConditionHolder {
    abstract fun isReady(): Boolean
}
