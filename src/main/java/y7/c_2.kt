// Kotlin's IntIterator (what a progression's iterator is) under its minified name.
package y7

typealias c_2 = IntIterator
