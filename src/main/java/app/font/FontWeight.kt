package app.font

/**
 * Describes the weight of the font.
 *
 * Font weight can be in range [1, 1000].
 *
 * @param weight Font weight in range [1, 1000].
 */
class FontWeight(val weight : Int) : Comparable<FontWeight> {

    /**
     * Weights outside 1..1000, such as 0 or 1001, throw IllegalArgumentException, so every
     * instance holds a valid weight.
     */
    init {
        require(value = weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    /**
     * Equality depends only on weight, so FontWeight(400) equals W400 and Normal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false

        return weight == other.weight
    }

    /**
     * The weight itself serves as the hash, so equal instances always hash alike.
     */
    override fun hashCode(): Int = weight

    /**
     * Ordering is by numeric weight and agrees with equals, e.g. W300 < W400.
     */
    override fun compareTo(other: FontWeight) = compareValues(weight, other.weight)

    override fun toString() = "FontWeight(weight=$weight)"

    /**
     * The aliases below reuse the same instances, so Bold === W700.
     */
    companion object {
        /**
         * Thin, the least thick
         */
        val W100 = FontWeight(100)

        /**
         * Extra Light (Ultra Light)
         */
        val W200 = FontWeight(200)

        /**
         * Light
         */
        val W300 = FontWeight(300)

        /**
         * Normal (Regular)
         */
        val W400 = FontWeight(400)

        /**
         * Medium
         */
        val W500 = FontWeight(500)

        /**
         * Semi Bold (Demi Bold)
         */
        val W600 = FontWeight(600)

        /**
         * Bold
         */
        val W700 = FontWeight(700)

        /**
         * Extra Bold (Ultra Bold)
         */
        val W800 = FontWeight(800)

        /**
         * Black (Heavy)
         */
        val W900 = FontWeight(900)

        /**
         * Alias for [W400].
         */
        val Normal = W400

        /**
         * Alias for [W500].
         */
        val Medium = W500

        /**
         * Alias for [W600].
         */
        val SemiBold = W600

        /**
         * Alias for [W700].
         */
        val Bold = W700

        /**
         * List of all [FontWeight]s in order from least to most thick.
         */
        val AllWeights = listOf(W100, W200, W300, Normal, Medium, SemiBold, Bold, W800, W900)
    }

}
