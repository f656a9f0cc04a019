// A merged static holder under its minified name: g the DVIR card texts' font weight; a Dialog; d closing a closeable after its block; f, m, n, o, r the map helpers; s Offset.round.
package g7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.state.runtime.call
import app.state.runtime.isDefault
import java.io.Closeable
import kotlin.math.roundToInt

/** The font weight the DVIR list's card texts take (FontWeight.Companion's getter). */
object D_2 {
    fun g(): FontWeight = FontWeight.Medium

    /** Dialog(onDismissRequest, properties, content); bit 1 of [defaults] keeps the default properties. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(onDismissRequest: () -> Any?, properties: DialogProperties?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            Dialog({ onDismissRequest() }, if (defaults.isDefault(1)) DialogProperties() else properties!!, content as @Composable () -> Unit)
        }

    /** Closes [closeable] after its block, adding a close failure to the block's [cause] (Closeable.use's closeFinally). */
    @JvmStatic fun d(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** Map.getValue. */
    @JvmStatic fun <K, V> f(key: K, map: Map<K, V>): V = map.getValue(key)

    /** The capacity a hash map needs for [expectedSize] entries (mapCapacity). */
    @JvmStatic fun m(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < 1 shl 30 -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** mapOf(pair). */
    @JvmStatic fun <K, V> n(pair: Pair<K, V>): Map<K, V> = mapOf(pair)

    /** mapOf(pairs). */
    @JvmStatic fun <K, V> o(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    /** MutableMap.putAll(pairs). */
    @JvmStatic fun <K, V> r(map: MutableMap<in K, in V>, pairs: Array<out Pair<K, V>?>) {
        for (pair in pairs) map[pair!!.first] = pair.second
    }

    /** Offset.round: a packed Offset to a packed IntOffset. */
    @JvmStatic fun s(offset: Long): Long {
        val x = Float.fromBits((offset shr 32).toInt()).roundToInt()
        val y = Float.fromBits(offset.toInt()).roundToInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
