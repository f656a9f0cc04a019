// Kotlin's KProperty.Getter under its minified name (k: its property, in app/state/runtime/KReflectCalls.kt).
package z7

typealias q_2 = kotlin.reflect.KProperty.Getter<*>
