// Kotlin's Lazy under its minified name, read for its value.
package f7

typealias g_2 = Lazy<Any?>
