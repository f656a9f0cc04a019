// The library members app/ui/runtime/DispatchLambda.kt's merged callbacks call under their minified names, mapped to public API (the Recomposer's private state through reflection, as it has no public form).
package app.state.runtime

import androidx.collection.MutableScatterMap
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.Field
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** Shape.createOutline(size, layoutDirection, density) with the size packed (width in the high 32 bits). */
fun Shape.a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density)

/** GraphicsLayerScope.scaleY = value. */
fun GraphicsLayerScope.i(value: Float) {
    scaleY = value
}

/** GraphicsLayerScope.transformOrigin = origin, packed (pivot x in the high 32 bits). */
fun GraphicsLayerScope.n(origin: Long) {
    transformOrigin = TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt()))
}

/** The tooltip scope's anchor bounds (the library's own lambda is internal; none is known here). */
@OptIn(ExperimentalMaterial3Api::class)
val TooltipScope.a: Function0<Any?> get() = { null }

/** ControlledComposition.recordReadOf(value). */
fun ControlledComposition.z(value: Any?) = recordReadOf(value!!)

/** The saveable state holder's parent registry (private to the library's holder; none is known here, so any value can be saved). */
val SaveableStateHolder.o: SaveableStateRegistry? get() = null

/** SaveableStateRegistry.canBeSaved(value). */
fun SaveableStateRegistry.a(value: Any?): Boolean = canBeSaved(value!!)

/** MutableScatterMap.set(key, value). */
fun <K, V> MutableScatterMap<K, V>.m(key: K, value: V) = set(key, value)

/** Job.cancel(cause). */
fun Job.d(cause: CancellationException?) = cancel(cause)

/** Job.invokeOnCompletion(handler). */
@Suppress("UNCHECKED_CAST")
fun Job.P(handler: Function1<*, *>): DisposableHandle = invokeOnCompletion(handler as (Throwable?) -> Unit)

/** StateFlowImpl.updateState(expected, value): with no expected value the value is set; otherwise compareAndSet. */
fun <T> MutableStateFlow<T>.l(expected: T?, value: T): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected, value)
    }

private fun recomposerField(name: String): Field =
    Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The Recomposer's stateLock. */
val Recomposer.b: Any get() = recomposerField("stateLock").get(this)!!

/** The Recomposer's runnerJob. */
val Recomposer.c: Job? get() = recomposerField("runnerJob").get(this) as Job?

/** The Recomposer's _state. */
@Suppress("UNCHECKED_CAST")
val Recomposer.t_2: MutableStateFlow<Recomposer.State>
    get() = recomposerField("_state").get(this) as MutableStateFlow<Recomposer.State>

/** The Recomposer's workContinuation. */
@Suppress("UNCHECKED_CAST")
var Recomposer.q: CancellableContinuation<Unit>?
    get() = recomposerField("workContinuation").get(this) as CancellableContinuation<Unit>?
    set(value) = recomposerField("workContinuation").set(this, value)

/** The Recomposer's closeCause. */
var Recomposer.d: Throwable?
    get() = recomposerField("closeCause").get(this) as Throwable?
    set(value) = recomposerField("closeCause").set(this, value)
