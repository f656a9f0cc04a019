// Kotlin's KType under its minified name.
package z7

typealias w_2 = kotlin.reflect.KType
