// Kotlin's LazyThreadSafetyMode under its minified name.
package f7

typealias h_2 = LazyThreadSafetyMode
