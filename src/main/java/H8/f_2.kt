// Kotlin's filtering sequence's iterator under its minified name: the elements of a sequence, one at a time.
package H8

class f_2<T>(sequence: Sequence<T>) : Iterator<T> by sequence.iterator()
