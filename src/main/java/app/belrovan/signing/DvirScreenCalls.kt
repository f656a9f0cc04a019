// The names app/belrovan/signing/DvirScreenLambda uses that exist nowhere else. Cases 0-2 are library internals with no
// public form (foundation's scroll animation and text-field cursor/session), declared abstract: no path of the program
// reaches them. The rest map to Compose's and paging's public API.
package app.belrovan.signing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.graphics.Paints
import kotlinx.coroutines.channels.Channel

/** foundation's scroll animation state: the channel of pending deltas and the one it consumes (case 0). */
abstract class ScrollDeltaLogic {
    abstract val deltaChannel: Channel<ScrollDelta>
    abstract fun consume(delta: ScrollDelta)

    companion object {
        @JvmStatic fun pollDelta(channel: Channel<ScrollDelta>): ScrollDelta? = throw UnsupportedOperationException()
    }
}

/** A pending scroll delta, its packed offset in value (case 0). */
abstract class ScrollDelta {
    abstract val value: Long
    abstract operator fun plus(other: ScrollDelta): ScrollDelta
}

/** foundation's ScrollingLogic: an offset turned to the scroll axis and direction (case 0). */
abstract class ScrollingLogic {
    abstract fun adjustDirection(offset: Long): Long
    abstract fun toAxisValue(offset: Long): Float
}

/** A scroll step too small to animate (case 0). */
object ScrollDeltas {
    @JvmStatic fun isNegligible(delta: Float): Boolean = throw UnsupportedOperationException()
}

/** The text field's input handler the session takes (case 2). */
abstract class InputHandler

/** LazyListScope.item with a compiled item body (scope, composer, changed). */
fun LazyListScope.item(content: ComposableLambda) = item { content(this, currentComposer, 0) }

/** LazyListScope.items(count, itemContent) with a compiled item body (scope, index, composer, changed). */
fun LazyListScope.items(count: Int, itemContent: ComposableLambda) =
    items(count) { index -> itemContent(this, index, currentComposer, 0) }

/** LazyPagingItems.itemSnapshotList, read as a state (its backing state is private). */
val androidx.paging.compose.LazyPagingItems<*>.snapshotList: State<androidx.paging.ItemSnapshotList<*>>
    get() = object : State<androidx.paging.ItemSnapshotList<*>> {
        override val value get() = itemSnapshotList
    }

/** LazyPagingItems.loadState, read as a state (its backing state is private). */
val androidx.paging.compose.LazyPagingItems<*>.loadStates: State<androidx.paging.CombinedLoadStates>
    get() = object : State<androidx.paging.CombinedLoadStates> {
        override val value get() = loadState
    }

/** ItemSnapshotList's size. */
fun androidx.paging.ItemSnapshotList<*>.itemCount(): Int = size

// Compose's Paint through its setters and the Int codes of app.ui.graphics.Paints (case 1).
val Paint.nativePaint: Any get() = asFrameworkPaint()
fun Paint.setStyle(code: Int) { style = Paints.styles[code] }
fun Paint.setAlpha(value: Float) { alpha = value }
fun Paint.setColorFilter(filter: ColorFilter?) { colorFilter = filter }
fun Paint.setBlendMode(code: Int) { blendMode = Paints.blendModes[code] }
fun Paint.setStrokeWidth(width: Float) { strokeWidth = width }
fun Paint.getStrokeCap(): StrokeCap = strokeCap
fun Paint.setStrokeCap(code: Int) { strokeCap = Paints.strokeCaps[code] }
fun Paint.getStrokeJoin(): StrokeJoin = strokeJoin
fun Paint.setStrokeJoin(code: Int) { strokeJoin = Paints.strokeJoins[code] }
fun Paint.setPathEffect(effect: PathEffect?) { pathEffect = effect }
fun Paint.setFilterQuality(code: Int) { filterQuality = Paints.filterQualities[code] }

/** Brush.applyTo with the size packed (width in the high 32 bits). */
fun Brush.applyTo(alpha: Float, size: Long, paint: Paint) =
    applyTo(Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), paint, alpha)
