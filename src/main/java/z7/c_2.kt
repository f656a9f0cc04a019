// Kotlin's KCallable under its minified name.
package z7

typealias c_2 = kotlin.reflect.KCallable<*>
