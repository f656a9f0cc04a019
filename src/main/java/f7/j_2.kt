// Kotlin's Pair under its minified name.
package f7

typealias j_2<A, B> = Pair<A, B>
