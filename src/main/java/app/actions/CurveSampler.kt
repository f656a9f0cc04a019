/*
 * Samples a keyframed vector animation at a play time given in nanoseconds, and returns either its
 * value or its velocity. Keyframe times in milliseconds come from timeline, and their entries come
 * from keyframeMap. findSegment finds the keyframe at or before a time, and segmentProgress
 * applies that keyframe's easing. prepare builds scratch vectors once and, when a keyframe has a
 * non-zero arcMode, builds a SplineCurve that getValue and getVelocity evaluate; otherwise both
 * blend linearly between neighbouring keyframes. Interpolated results are written into reused
 * scratch vectors, so a later call can overwrite a vector returned earlier.
 */
package app.actions

import collection.KeyedStore
import collection.TimeSeries
import collection.helpers.ThrowHelpers
import math.Interpolation
import spline.SplineCurve

class CurveSampler(
    val timeline: TimeSeries,
    val keyframeMap: KeyedStore,
    val duration: Int,
    val fallbackEasing: LinearEasing
) : ValueSpec {
    /**
     * Copy of defaultVector made on the first prepare; getVelocity writes its result into it and
     * returns it.
     */
    var endCache: FeedbackSubmitCollector? = null
    /**
     * Together with lastStartVector, holds the vectors the current curve was built from; prepare
     * rebuilds the curve when either is no longer equal to the new arguments.
     */
    var lastEndVector: FeedbackSubmitCollector? = null
    /**
     * arcMode for each timeline entry, or 0 where that time has no keyframe; any non-zero value
     * makes prepare build a spline.
     */
    var keyTypes: IntArray = CurveDefaults.emptyInts
    var lastStartVector: FeedbackSubmitCollector? = null
    /**
     * Copy of the first startVector passed to prepare; getValue writes interpolated output into
     * it, and once it is non-null the one-time setup counts as done.
     */
    var startCache: FeedbackSubmitCollector? = null
    /**
     * Timeline times converted from milliseconds to seconds, the unit the spline works in: 250 ms
     * becomes 0.25.
     */
    var timesSeconds: FloatArray = CurveDefaults.emptyFloats
    /**
     * valueBuffer and velocityBuffer are sized to the spline dimension and hold one sample before
     * it is copied into a scratch vector.
     */
    var valueBuffer: FloatArray = CurveDefaults.emptyFloats
    var velocityBuffer: FloatArray = CurveDefaults.emptyFloats
    /**
     * The emptyCurve sentinel means no spline; each branch compares against it by identity.
     */
    var curve: SplineCurve = CurveDefaults.emptyCurve

    /**
     * Binary search of timeline.times for the keyframe at or before time. An exact hit returns its
     * index; otherwise the loop ends with mid = -(insertionPoint + 1), and the return turns that
     * into insertionPoint - 1. With times [0, 100, 300] and time 150, low stops at 2, mid becomes
     * -3 and 1 is returned. A time before the first entry gives mid = -1, which is returned as it
     * is. An empty timeline fails through ThrowHelpers.
     */
    fun findSegment(time: Int): Int {
        var high = timeline.size
        if (high <= 0 || high > timeline.size) {
            ThrowHelpers.fail("")
        }
        high--
        var low = 0
        var mid = 0
        while (true) {
            if (low > high) {
                mid = -(low + 1)
                break
            }
            // ushr keeps the midpoint non-negative even if low + high overflows Int.
            mid = (low + high) ushr 1
            val midTime = timeline.times[mid]
            if (midTime < time) {
                low = mid + 1
                continue
            }
            if (midTime <= time) {
                break
            }
            high = mid - 1
        }
        // Not an exact keyframe: use the keyframe before the insertion point
        return if (mid < -1) -(mid + 2) else mid
    }

    /**
     * Maps a millisecond time inside the segment that starts at startIndex to an eased position,
     * in seconds, or to the bare eased fraction when resetTimeBase is set. Easing comes from the
     * left keyframe, or from fallbackEasing when that time has no entry. Example: left 100, right
     * 300, lookup 200 gives 0.5; a linear ease keeps 0.5, which maps back to 0.5 * 200 + 100 = 200
     * ms and is returned as 0.2. At or past the last entry, the lookup time is used unchanged.
     */
    fun segmentProgress(startIndex: Int, lookupTime: Int, resetTimeBase: Boolean): Float {
        val progressMs = if (startIndex >= timeline.size - 1) {
            lookupTime.toFloat()
        } else {
            val leftTime = timeline.timeAt(startIndex)
            val rightTime = timeline.timeAt(startIndex + 1)
            // Landing exactly on the left time skips easing and returns that time, converted to
            // seconds below even when resetTimeBase is set.
            if (lookupTime == leftTime) {
                leftTime.toFloat()
            } else {
                val segmentLen = rightTime - leftTime
                val leftEntry = keyframeMap.get(leftTime) as KeyframeEntry?
                val easer = leftEntry?.easing ?: fallbackEasing
                val normalizedTime = (lookupTime - leftTime).toFloat() / segmentLen.toFloat()
                val eased = easer.ease(normalizedTime)
                if (resetTimeBase) {
                    // The eased fraction itself, not converted to seconds
                    return eased
                }
                eased * segmentLen.toFloat() + leftTime.toFloat()
            }
        }
        // Float divided by Long gives a Float, so this converts milliseconds to seconds.
        return progressMs / 1_000L
    }

    /**
     * The one-time setup runs only while startCache is null; later calls can only rebuild the
     * curve. needsSpline starts true only when a curve already exists, so if no keyframe had a
     * non-zero arcMode at setup, the curve is never built and callers stay on the linear path.
     */
    fun prepare(
        startVector: FeedbackSubmitCollector,
        endVector: FeedbackSubmitCollector,
        defaultVector: FeedbackSubmitCollector
    ) {
        var needsSpline = curve !== CurveDefaults.emptyCurve
        if (startCache == null) {
            startCache = startVector.copy()
            // endCache is copied from defaultVector, not endVector, and receives the velocity
            // output.
            endCache = defaultVector.copy()
            timesSeconds = FloatArray(timeline.size) { i ->
                timeline.timeAt(i).toFloat() / 1_000f
            }
            keyTypes = IntArray(timeline.size) { i ->
                val kf = keyframeMap.get(timeline.timeAt(i)) as KeyframeEntry?
                val handle = kf?.arcMode ?: 0
                if (handle != 0) needsSpline = true
                handle
            }
        }
        if (!needsSpline) return
        // The curve is rebuilt when the vectors differ by equals from those last used, because
        // times without keyframes take their values from them.
        if (curve === CurveDefaults.emptyCurve || lastStartVector != startVector || lastEndVector != endVector) {
            lastStartVector = startVector
            lastEndVector = endVector
            // Rounds the size up to an even number because the spline fills components in x/y
            // pairs: size 3 gives 4, and size 4 stays 4.
            val dim = (startVector.size() % 2) + startVector.size()
            valueBuffer = FloatArray(dim)
            velocityBuffer = FloatArray(dim)
            curve = SplineCurve(
                modes = keyTypes,
                timesSec = timesSeconds,
                valuesIncludingDefaults = Array(timeline.size) { idx ->
                    val atTime = timeline.timeAt(idx)
                    val entry = keyframeMap.get(atTime) as KeyframeEntry?
                    when {
                        // Times 0 and duration may lack an entry and then use the start and end
                        // vectors; any other timeline time must have a keyframe, or the !! below
                        // throws.
                        atTime == 0 && entry == null -> FloatArray(dim) { i -> startVector.get(i) }
                        atTime == duration && entry == null -> FloatArray(dim) { i -> endVector.get(i) }
                        else -> {
                            val keyframe = entry!!
                            FloatArray(dim) { i -> keyframe.vectorValue.get(i) }
                        }
                    }
                }
            )
        }
    }

    /**
     * No start offset; getDuration reports duration in milliseconds, the same unit as the keyframe
     * times.
     */
    override fun getOffset(): Int = 0

    override fun getDuration(): Int = duration

    /**
     * Converts nanoseconds to whole milliseconds clamped to [0, duration]; for example,
     * 250_000_000 gives 250. Exact keyframes are checked before the endpoints, so a keyframe at 0
     * or duration wins over startVector or endVector. These early returns hand back the entry's
     * own vector or the caller's vector, while interpolated results go into startCache.
     */
    override fun getValue(
        playTime: Long,
        startVector: FeedbackSubmitCollector,
        endVector: FeedbackSubmitCollector,
        defaultVector: FeedbackSubmitCollector
    ): FeedbackSubmitCollector {
        var msSince = (playTime / 1_000_000L) - 0L
        if (msSince < 0L) msSince = 0L
        val target = (if (msSince <= duration) msSince else duration.toLong()).toInt()
        val exact = keyframeMap.get(target) as KeyframeEntry?
        if (exact != null) return exact.vectorValue
        if (target >= duration) return endVector
        if (target <= 0) return startVector

        prepare(startVector, endVector, defaultVector)
        // Every interpolated result shares startCache, so a caller that keeps one across calls
        // must copy it.
        val scratch = startCache!!
        if (curve !== CurveDefaults.emptyCurve) {
            val segIndex = findSegment(target)
            val resolved = segmentProgress(segIndex, target, false)
            val out = valueBuffer
            val spline = curve.segments
            var edgeAxis = spline.size - 1
            // edgeT and maxT are read from the first and last outer entries of segments and used
            // as the curve's time range.
            var edgeT = spline[0][0].startTime
            val maxT = spline[edgeAxis][0].endTime
            val outLen = out.size
            if (!(resolved < edgeT) && !(resolved > maxT)) {
                var found = false
                val axes = spline.size
                // The first outer entry whose segments end at or after resolved writes every
                // output pair, and found then stops the scan; j steps through output components
                // two at a time while v picks the matching segment.
                for (axis in 0 until axes) {
                    if (found) break
                    val segArray = spline[axis]
                    var j = 0
                    var v = 0
                    while (j < outLen - 1) {
                        val seg = segArray[v]
                        if (resolved <= seg.endTime) {
                            // Cubic pieces blend between start and end points using a local
                            // parameter scaled by timeScale; other pieces are evaluated and then
                            // mapped through scale and offset.
                            if (seg.isCubic) {
                                out[j] = Interpolation.blend(
                                    seg.endX,
                                    seg.startX,
                                    (resolved - seg.startTime) * seg.timeScale,
                                    seg.startX
                                )
                                out[j + 1] = Interpolation.blend(
                                    seg.endY,
                                    seg.startY,
                                    (resolved - seg.startTime) * seg.timeScale,
                                    seg.startY
                                )
                            } else {
                                seg.evaluate(resolved)
                                out[j] = seg.localX * seg.scaleX + seg.offsetX
                                out[j + 1] = seg.localY * seg.scaleY + seg.offsetY
                            }
                            found = true
                        }
                        j += 2
                        v++
                    }
                }
            } else {
                // Outside the curve: extrapolate linearly from its nearest end
                if (resolved > maxT) {
                    // Past the end, the last outer entry is kept and evaluated at maxT; before the
                    // start, the first entry is used at its startTime.
                    edgeT = maxT
                } else {
                    edgeAxis = 0
                }
                // overshoot is negative before the start. Example: maxT 2.0, resolved 2.5 and
                // slope 3 add 1.5 to the edge value.
                val overshoot = resolved - edgeT
                val segArray = spline[edgeAxis]
                var j = 0
                var v = 0
                while (j < outLen - 1) {
                    val seg = segArray[v]
                    if (seg.isCubic) {
                        // For cubic pieces, offsetX and offsetY act as the slope, the same values
                        // getVelocity reports.
                        out[j] = seg.offsetX * overshoot + Interpolation.blend(
                            seg.endX,
                            seg.startX,
                            (edgeT - seg.startTime) * seg.timeScale,
                            seg.startX
                        )
                        out[j + 1] = seg.offsetY * overshoot + Interpolation.blend(
                            seg.endY,
                            seg.startY,
                            (edgeT - seg.startTime) * seg.timeScale,
                            seg.startY
                        )
                    } else {
                        seg.evaluate(edgeT)
                        val baseX = seg.localX * seg.scaleX + seg.offsetX
                        out[j] = seg.slopeX() * overshoot + baseX
                        val baseY = seg.localY * seg.scaleY + seg.offsetY
                        out[j + 1] = seg.slopeY() * overshoot + baseY
                    }
                    j += 2
                    v++
                }
            }
            for (i in out.indices) {
                scratch.set(i, out[i])
            }
            return scratch
        } else {
            // Linear path: prog is the eased fraction between the two neighbouring keyframes, and
            // startVector or endVector stands in where a time has no entry. Example: prog 0.25
            // between 0 and 8 gives 2.
            val segBase = findSegment(target)
            val prog = segmentProgress(segBase, target, true)
            val leftKey = keyframeMap.get(timeline.timeAt(segBase)) as KeyframeEntry?
            val leftVec = leftKey?.vectorValue ?: startVector
            val rightKey = keyframeMap.get(timeline.timeAt(segBase + 1)) as KeyframeEntry?
            val rightVec = rightKey?.vectorValue ?: endVector

            for (i in 0 until scratch.size()) {
                val aComp = leftVec.get(i)
                scratch.set(i, (1 - prog) * aComp + prog * rightVec.get(i))
            }
            return scratch
        }
    }

    /**
     * Returns the rate of change per second at the clamped time, written into endCache. The spline
     * path clamps the eased time into the curve's range instead of extrapolating, so outside that
     * range the slope at the nearest end is returned. Without a spline, it differentiates getValue
     * numerically over one millisecond.
     */
    override fun getVelocity(
        playTime: Long,
        startVector: FeedbackSubmitCollector,
        endVector: FeedbackSubmitCollector,
        defaultVector: FeedbackSubmitCollector
    ): FeedbackSubmitCollector {
        var msSince = (playTime / 1_000_000L) - 0L
        if (msSince < 0L) msSince = 0L
        val clamped = if (msSince <= duration) msSince else duration.toLong()
        if (clamped < 0L) return defaultVector
        prepare(startVector, endVector, defaultVector)
        val scratch = endCache!!
        if (curve !== CurveDefaults.emptyCurve) {
            val segIndex = findSegment(clamped.toInt())
            val baseT = segmentProgress(segIndex, clamped.toInt(), false)
            val out = velocityBuffer
            val spline = curve.segments
            val minT = spline[0][0].startTime
            val maxT = spline[spline.size - 1][0].endTime
            // This clamping makes the slope at an edge hold for times beyond that end.
            var clampedT = baseT
            if (clampedT < minT) clampedT = minT
            if (clampedT > maxT) clampedT = maxT
            val axes = spline.size
            val outLen = out.size
            var found = false
            for (axis in 0 until axes) {
                if (found) break
                var out2 = 0
                var j = 0
                val segArray = spline[axis]
                while (out2 < outLen - 1) {
                    val seg = segArray[j]
                    if (clampedT <= seg.endTime) {
                        if (seg.isCubic) {
                            out[out2] = seg.offsetX
                            out[out2 + 1] = seg.offsetY
                        } else {
                            seg.evaluate(clampedT)
                            out[out2] = seg.slopeX()
                            out[out2 + 1] = seg.slopeY()
                        }
                        found = true
                    }
                    out2 += 2
                    j++
                }
            }
            for (i in out.indices) {
                scratch.set(i, out[i])
            }
            return scratch
        } else {
            // prevVal must be copied, because the second getValue call writes into the same
            // startCache and would overwrite it.
            val prevVal = getValue(
                playTime = (clamped - 1L) * 1_000_000L,
                startVector = startVector,
                endVector = endVector,
                defaultVector = defaultVector
            ).copy()
            val currVal = getValue(clamped * 1_000_000L, startVector, endVector, defaultVector)
            for (idx in 0 until prevVal.size()) {
                // The difference over 1 ms is scaled to a per-second rate: 2.0 at 99 ms and 2.5 at
                // 100 ms give 500. At time 0 both samples clamp to 0, so the result is 0.
                scratch.set(idx, (currVal.get(idx) - prevVal.get(idx)) * 1_000f)
            }
            return scratch
        }
    }
}
