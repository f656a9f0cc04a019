/*
 * Reads a gradient from a flat list of numbers in a JSON stream. Groups of four give a stop
 * position and red, green and blue in 0..1, and numbers after those groups are (position, opacity)
 * pairs. Color stops become a GradientResult of positions and opaque ARGB colors. When opacity
 * pairs exist, both position lists are merged and each merged position gets an interpolated color
 * and alpha. The count field sets how many color groups are read, and it is also the property
 * index, durationMillis and the switch point in valueAt, so parse changing it changes those too.
 */
package app.actions

import android.graphics.Color
import app.codec.JsonStream
import app.gradient.GradientResult
import app.mathutil.Interpolation
import app.parse.ScaledValueParser
import app.props.PropertyOwner
import java.util.ArrayList
import java.util.Arrays
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class GradientParser(var count : Int) : ValueSpec, ReadOnlyProperty<PropertyOwner, Any?>, ScaledValueParser {

    /**
     * Starts count at 0, so parse reads no color groups and treats every number as opacity data
     * unless the four-number case below sets count to 2.
     */
    constructor() : this(0)

    /**
     * Uses count as an index into the owner's values, so the result follows any change parse makes
     * to count.
     */
    override fun getValue(thisRef: PropertyOwner, property: KProperty<*>): Any? = thisRef.values[count]

    override fun parse(reader: JsonStream, animator: Float): Any {
        val positionValues = ArrayList<Float>()
        // peek() == 1 is treated as the start of an array; only then are beginArray and endArray
        // called around the numbers.
        val hasMultipleColors = reader.peek() == 1
        if (hasMultipleColors) reader.beginArray()
        while (reader.hasNext()) positionValues.add(reader.nextDouble().toFloat())
        // Four numbers starting with 1 become two stops of the same color, and count is forced to
        // 2, e.g. [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6].
        if (positionValues.size == 4 && positionValues[0] == 1f) {
            positionValues[0] = 0f
            positionValues.add(1f)
            positionValues.add(positionValues[1])
            positionValues.add(positionValues[2])
            positionValues.add(positionValues[3])
            count = 2
        }
        if (hasMultipleColors) reader.endArray()
        // A count of -1 derives the stop count from the data at one per four numbers, so 10
        // numbers give 2 stops and the last 2 numbers become one opacity pair.
        if (count == -1) count = positionValues.size / 4
        val colorPositions = FloatArray(count)
        val colorValues = IntArray(count)
        var r = 0
        var g = 0
        // Walks the first count * 4 numbers in groups of four. r and g carry over between
        // iterations until the blue value completes the color, and fewer numbers than count * 4
        // makes the list index throw.
        for (valueIndex in 0 until count * 4) {
            val index = valueIndex / 4
            val value = positionValues[valueIndex].toDouble()
            val scalar = 255f
            when (valueIndex % 4) {
                0 -> {
                    // A position not greater than the previous stop is stored as its own value
                    // plus 0.01, e.g. 0.5 after 0.5 becomes 0.51.
                    if (index > 0 && colorPositions[index - 1] >= value.toFloat()) colorPositions[index] = value.toFloat() + 0.01f
                    else colorPositions[index] = value.toFloat()
                }
                1 -> r = (value * scalar).toInt()
                2 -> g = (value * scalar).toInt()
                // Channels are scaled from 0..1 to 0..255 and truncated, and alpha is always 255
                // for these stops.
                3 -> colorValues[index] = Color.argb(255, r, g, (value * scalar).toInt())
            }
        }
        var gradientInfo = GradientResult(colorPositions, colorValues)
        // Numbers past the color groups fill x at even indices and y at odd ones, since count * 4
        // is even and the walk starts there.
        if (positionValues.size > count * 4) {
            val remainingSize = positionValues.size - count * 4
            val x = FloatArray(remainingSize / 2)
            val y = FloatArray(remainingSize / 2)
            var idx = 0
            for (valueIndex in count * 4
                    until positionValues.size) {
                if (valueIndex % 2 == 0) x[idx] = positionValues[valueIndex] else {
                    y[idx] = positionValues[valueIndex]
                    idx++
                }
            }
            // Merges both position lists in one ascending pass. NaN marks an exhausted list, and a
            // value present in both is written once and counted as a duplicate. E.g. colors [0, 1]
            // and opacity [0, 0.5, 1] give [0, 0.5, 1] after trimming two slots.
            val l = if (gradientInfo.positions.isEmpty()) {
                x
            } else if (x.isEmpty()) gradientInfo.positions else {
                val combined = FloatArray(gradientInfo.positions.size + x.size)
                var i = 0
                var j = 0
                var k = 0
                var duplicates = 0
                while (k < combined.size) {
                    val wt = gradientInfo.positions.getOrElse(i) { Float.NaN }
                    val wh = x.getOrElse(j) { Float.NaN }
                    if (wh.isNaN() || wt < wh) {
                        combined[k] = wt
                        i++
                    } else if (wt.isNaN() || wh < wt) {
                        combined[k] = wh
                        j++
                    } else {
                        combined[k] = wt
                        i++
                        j++
                        duplicates++
                    }
                    k++
                }
                // Shared stop positions leave unused slots at the end
                if (duplicates == 0) combined else Arrays.copyOf(combined, combined.size - duplicates)
            }
            val integers = IntArray(l.size)
            for (j in l.indices) {
                val position = l[j]
                // binarySearch returns the index of an exact match, or -(insertion point) - 1 when
                // there is none.
                val colorIndex = java.util.Arrays.binarySearch(colorPositions, position)
                val opacityIndex = java.util.Arrays.binarySearch(x, position)
                val color = gradientInfo.colors
                if (colorIndex >= 0 && opacityIndex <= 0) {
                    // Known color stop: interpolate only its opacity
                    val colorInt = color[colorIndex]
                    // The fraction is (position - minPos) / (maxPos - minPos) between the
                    // surrounding pairs, e.g. 0.5 between 0 and 1 gives 0.5. Positions at or
                    // before x[0], or fewer than two pairs, use y[0], and positions past the last
                    // pair use its opacity.
                    integers[j] = run opacity@{
                        if (x.size >= 2 && !(position <= x[0])) {
                            for (idx in 1 until x.size) {
                                val maxPos = x[idx]
                                if (maxPos < position && idx != x.size - 1) continue
                                val opacity = if (maxPos <= position) y[idx] else {
                                    val minPos = x[idx - 1]
                                    Interpolation.lerp(y[idx - 1], y[idx], (position - minPos) / (maxPos - minPos))
                                }
                                return@opacity Color.argb((opacity * 255f).toInt(), Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt))
                            }
                            throw IllegalArgumentException("Unreachable code.")
                        }
                        Color.argb((y[0] * 255f).toInt(), Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt))
                    }
                } else {
                    // Alpha comes straight from y: the exact opacity match, or, after a missed
                    // search, the pair at the insertion point, which is the next pair after the
                    // position.
                    val opacityPolyVal: Float
                    if (opacityIndex < 0) {
                        val insertIndex = -(opacityIndex + 1)
                        opacityPolyVal = y[insertIndex]
                    } else opacityPolyVal = y[opacityIndex]
                    val integer = color[0]
                    integers[j] = run color@{
                        // Fewer than two colors, or a position equal to the first stop, returns
                        // color[0] unchanged. Otherwise each channel moves from the lower stop
                        // toward the upper by s, e.g. s 0.25 from red 0 to 200 gives 50.
                        if (!(color.size < 2 || position == colorPositions[0])) {
                            for (idx in 1 until count) {
                                if (colorPositions[idx] < position && idx != count - 1) continue
                                val minPos = colorPositions[idx - 1]
                                val maxPos = colorPositions[idx]
                                val s = (position - minPos) / (maxPos - minPos)
                                val minColor = color[idx - 1]
                                val maxColor = color[idx]
                                val minR = Color.red(minColor)
                                val minG = Color.green(minColor)
                                val minB = Color.blue(minColor)
                                val maxR = Color.red(maxColor)
                                val maxG = Color.green(maxColor)
                                val maxB = Color.blue(maxColor)
                                return@color Color.argb((opacityPolyVal * 255f).toInt(), (minR + (maxR - minR) * s).toInt(), (minG + (maxG - minG) * s).toInt(), (minB + (maxB - minB) * s).toInt())
                            }
                            throw IllegalArgumentException("Unreachable code.")
                        }
                        integer
                    }
                }
            }
            // The merged positions and their computed colors replace the color-only result.
            gradientInfo = GradientResult(l, integers)
        }
        return gradientInfo
    }

    /**
     * Ignores t and both bounds and always returns target.
     */
    override fun select(t: Long, minSelection: FeedbackSubmitCollector, maxSelection: FeedbackSubmitCollector, target: FeedbackSubmitCollector) = target

    /**
     * Switches at count * 1,000,000 in t's units, so count 2 gives minValue below 2,000,000 and
     * maxValue from there on.
     */
    override fun valueAt(t: Long, minValue: FeedbackSubmitCollector, maxValue: FeedbackSubmitCollector, target: FeedbackSubmitCollector) = if (t < count * 1000000L) minValue else maxValue

    override val durationMillis: Int
        get() = count

    override val flags: Int
        get() = 0
}
