/*
 * Holds one keyframe's vector value, easing and arc mode, compared by value, and prints under the
 * name VectorizedKeyframeSpecElementInfo.
 */
package app.actions

data class KeyframeSpecInfo<V : KeyframeVector>(
    val vectorValue: V,
    val easing: KeyframeEasing,
    val arcMode: ArcMode,
) {
    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=$arcMode)"
}
