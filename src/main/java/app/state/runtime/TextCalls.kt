// The minified members that compiler-emitted code calls on instances of text, font, material and animation types (F3's family), each mapped to the library's public API; and the packed values those calls pass.
package app.state.runtime

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.material.Colors
import androidx.compose.material.DrawerState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Shapes
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.work.WorkContinuation
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty

/** Whether bit [index] of a `$default` mask is set (the parameter takes the library's default). */
fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

/** A Color passed as its packed Long. */
fun packedColor(value: Long): Color = Color(value.toULong())

/** A TextUnit passed as its packed Long: its type bits (sp, em or unspecified) and its Float value. */
fun packedTextUnit(value: Long): TextUnit {
    val number = Float.fromBits(value.toInt())
    return when (value and 0xFF_0000_0000L) {
        0x1_0000_0000L -> number.sp
        0x2_0000_0000L -> number.em
        else -> TextUnit.Unspecified
    }
}

/** A TextOverflow passed as its Int (1 clip, 2 ellipsis, 3 visible, 4 start ellipsis, 5 middle ellipsis). */
fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** FontFamily.Resolver.resolve with the style and synthesis passed as their Ints. */
fun FontFamily.Resolver.b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis.valueOf(fontSynthesis))

/** The resolver's lookup of one typeface request. */
fun FontFamily.Resolver.a(request: m1.H_2): State<Any> = b(request.a, request.b, request.c, request.d)

/** The value as the type its use expects (merged lambdas hand their captured arguments on this way). */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.uncheckedCast(): T = this as T

// animation-core

/** Transition.currentState. */
fun Transition<*>.c(): Any? = currentState

/** Transition.targetState, read as a state. */
val <S> Transition<S>.d: State<S>
    get() = object : State<S> {
        override val value: S get() = this@d.targetState
    }

/** Transition.segment. */
fun Transition<*>.f(): Transition.Segment<*> = segment

/** A transition animation's value, read as a state. */
val <T> Transition<*>.TransitionAnimationState<T, *>.t: State<T> get() = this

/** An infinite transition animation's value, read as a state. */
val <T> InfiniteTransition.TransitionAnimationState<T, *>.p: State<T> get() = this

/** Animatable's animation state (its value and velocity). */
@Suppress("UNCHECKED_CAST")
val <T, V : AnimationVector> Animatable<T, V>.c: AnimationState<T, V> get() = asState() as AnimationState<T, V>

/** Animatable.value. */
fun <T> Animatable<T, *>.d(): T = value

/** An animation state's value, read as a state. */
val <T> AnimationState<T, *>.n: State<T> get() = this

/** AnimationVector2D's two values. */
val AnimationVector2D.a: Float get() = v1
val AnimationVector2D.b: Float get() = v2

/** KeyframesSpecConfig.durationMillis. */
var KeyframesSpec.KeyframesSpecConfig<Float>.a: Int
    get() = durationMillis
    set(value) { durationMillis = value }

/** A keyframe: [value] at [timeStamp] milliseconds. */
fun KeyframesSpec.KeyframesSpecConfig<Float>.a(timeStamp: Int, value: Float): KeyframesSpec.KeyframeEntity<Float> = value.at(timeStamp)

/** A keyframe's easing (what `using` sets). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
var KeyframesSpec.KeyframeEntity<Float>.b: Easing
    get() = easing
    set(value) { easing = value }

// the lazy layout

/** LazyLayoutItemProvider.itemCount. */
fun LazyLayoutItemProvider.a(): Int = itemCount

/** LazyLayoutItemProvider.getKey. */
fun LazyLayoutItemProvider.c(index: Int): Any = getKey(index)

/** LazyLayoutItemProvider.getIndex. */
fun LazyLayoutItemProvider.e(key: Any?): Int = getIndex(key!!)

/** A lazy grid item's size, packed as IntSize packs it (width in the high 32 bits). */
val LazyGridItemInfo.p: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/** A lazy grid item's row and column. */
val LazyGridItemInfo.q: Int get() = row
val LazyGridItemInfo.r: Int get() = column

/** LazyGridState.Saver. */
val LazyGridState.Companion.w get() = LazyGridState.Saver

// pointer input

/** PointerEvent.changes. */
val PointerEvent.a: List<PointerInputChange> get() = changes

/** PointerInputChange's id (packed), uptime, position (packed), pressed and type (its Int). */
val PointerInputChange.a: Long get() = id.value
val PointerInputChange.b: Long get() = uptimeMillis
val PointerInputChange.c: Long get() = (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL)
val PointerInputChange.d: Boolean get() = pressed
val PointerInputChange.i: Int
    get() = when (type) {
        PointerType.Touch -> 1
        PointerType.Mouse -> 2
        PointerType.Stylus -> 3
        PointerType.Eraser -> 4
        else -> 0
    }

/** PointerInputChange.consume. */
fun PointerInputChange.a() = consume()

/** AwaitPointerEventScope.awaitPointerEvent(pass). */
suspend fun AwaitPointerEventScope.b(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

/** AwaitPointerEventScope.viewConfiguration. */
fun AwaitPointerEventScope.h(): ViewConfiguration = viewConfiguration

/** ViewConfiguration.doubleTapTimeoutMillis. */
fun ViewConfiguration.a(): Long = doubleTapTimeoutMillis

/** The pointer input node a handler's scope runs in (the scope itself) and its current event. */
val AwaitPointerEventScope.r: AwaitPointerEventScope get() = this
val AwaitPointerEventScope.F: PointerEvent get() = currentEvent

/** PointerInputScope.awaitPointerEventScope, run with [block] as its handler. */
suspend fun <R> PointerInputScope.Q0(block: suspend AwaitPointerEventScope.() -> R): R = awaitPointerEventScope(block)

// the text context menu

/** TextContextMenuItem.leadingIcon and onClick. */
val TextContextMenuItem.c: Int get() = leadingIcon
val TextContextMenuItem.d: (TextContextMenuSession) -> Unit get() = onClick

// animation

/** EnterTransition.plus and ExitTransition.plus. */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other

// work and reflection

/** WorkContinuation.enqueue. */
fun WorkContinuation.Z() = enqueue()

/** A setter's property. */
fun KMutableProperty.Setter<*>.k(): KProperty<*> = property

// material

/** A swipeable state's current value, read as a state. */
@Suppress("DEPRECATION")
val <T> SwipeableState<T>.c: State<T>
    get() = object : State<T> {
        override val value: T get() = this@c.currentValue
    }

/** A drawer's anchored draggable state (what confirms its value changes). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
val DrawerState.a get() = anchoredDraggableState

/** An anchored draggable state's confirmation of a value change. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
val <T> androidx.compose.material.AnchoredDraggableState<T>.e: (T) -> Boolean get() = confirmValueChange

/** ScaffoldState.snackbarHostState. */
val ScaffoldState.b: SnackbarHostState get() = snackbarHostState

/** material's Shapes.medium. */
val Shapes.b get() = medium

/** material's Colors.surface (packed) and isLight. */
fun Colors.c(): Long = surface.value.toLong()
fun Colors.d(): Boolean = isLight

/** A snackbar host's current snackbar, read as a state. */
val SnackbarHostState.a: State<SnackbarData?>
    get() = object : State<SnackbarData?> {
        override val value: SnackbarData? get() = this@a.currentSnackbarData
    }

// material3

/** TimePickerColors' clock dial unselected content colour. */
val TimePickerColors.f: Color get() = clockDialUnselectedContentColor

/** TimePickerState's minute, hour and 24-hour mode. */
fun TimePickerState.c(): Int = minute
fun TimePickerState.g(): Int = hour
fun TimePickerState.f(): Boolean = is24hour

/** ColorScheme.surfaceContainerHighest, packed. */
val ColorScheme.G: Long get() = surfaceContainerHighest.value.toLong()

/** A sheet's anchored draggable state. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
val SheetState.e get() = anchoredDraggableState

/** A sheet's confirmation of a value change: the sheets built here confirm every change (the default). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
val androidx.compose.material3.internal.AnchoredDraggableState<SheetValue>.e: (SheetValue) -> Boolean get() = { true }

/** A sheet's current value, read as a state. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
val androidx.compose.material3.internal.AnchoredDraggableState<SheetValue>.h: State<SheetValue>
    get() = object : State<SheetValue> {
        override val value: SheetValue get() = this@h.currentValue
    }

/** LazyGridLayoutInfo.visibleItemsInfo. */
val LazyGridLayoutInfo.m: List<LazyGridItemInfo> get() = visibleItemsInfo

/** A TextAlign passed as its Int (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
fun textAlign(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
