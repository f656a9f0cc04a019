// Kotlin's sequence functions (SequencesKt) under their minified holder: g0 generateSequence(seed, next), i0 mapNotNull.
package H8

object m {
    @JvmStatic fun <T : Any> g0(next: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, next)

    @JvmStatic fun <T, R : Any> i0(sequence: Sequence<T>, transform: (T) -> R?): Sequence<R> = sequence.mapNotNull(transform)
}
