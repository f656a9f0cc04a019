// Kotlin's KMutableProperty under its minified name (b: its setter, in app/state/runtime/KReflectCalls.kt).
package z7

typealias m = kotlin.reflect.KMutableProperty<*>
