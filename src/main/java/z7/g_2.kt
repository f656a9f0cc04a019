// Kotlin's KFunction under its minified name.
package z7

typealias g_2 = kotlin.reflect.KFunction<*>
