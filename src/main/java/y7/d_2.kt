// Kotlin's IntRange under its minified name; `y7.d_2(first, last, step)` is the progression from first to last by step.
package y7

typealias d_2 = IntRange

fun d_2(first: Int, last: Int, step: Int): IntProgression = IntProgression.fromClosedRange(first, last, step)
