// Kotlin's KProperty0 under its minified name.
package z7

typealias s_2 = kotlin.reflect.KProperty0<*>
