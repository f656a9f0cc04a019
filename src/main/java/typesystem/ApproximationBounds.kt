/*
 * Pairs a lower and an upper bound of one type, with data-class equality.
 */
package typesystem

public data class ApproximationBounds<T> constructor(
        val lower: T,
        val upper: T
)
