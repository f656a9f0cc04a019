// The minified members that compiled code in the tree calls on Compose ui, foundation and graphics types (Color, Modifier, scopes, insets, padding values, outlines, paths), each mapped to the library's public API; colours as packed Color values, sizes in dp.
package app.state.runtime

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.emoji2.text.EmojiCompat
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Color's constants (E0.u_2.b ... E0.u_2.h) and helpers, packed.
val Color.Companion.b: Long get() = E0.b
val Color.Companion.c: Long get() = E0.c
val Color.Companion.d: Long get() = E0.d
val Color.Companion.e: Long get() = E0.e
val Color.Companion.g: Long get() = E0.g
val Color.Companion.h: Long get() = E0.h
fun Color.Companion.b(alpha: Float, color: Long): Long = E0.b(alpha, color)
fun Color.Companion.b(alpha: Float, color: Color): Long = E0.b(alpha, color.value.toLong())
fun Color.Companion.c(color: Long, other: Long): Boolean = E0.c(color, other)
/** The packed value of a Color. */
val Color.a: Long get() = value.toLong()

/** BorderStroke's width (in dp) and brush. */
val BorderStroke.a: Float get() = width.value
val BorderStroke.b: Brush get() = brush

/** ColorFilter.tint of a packed colour. */
fun ColorFilter.Companion.tint(color: Long): ColorFilter = tint(Color(color.toULong()))

/** Modifier.then. */
fun Modifier.f(other: Modifier): Modifier = then(other)

/** BoxScope's Modifier.align. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
/** BoxScope's Modifier.matchParentSize() on the empty modifier. */
fun BoxScope.b(): Modifier = with(this) { Modifier.matchParentSize() }

/** BoxWithConstraintsScope.constraints. */
val BoxWithConstraintsScope.b: Constraints get() = constraints

// WindowInsets' sides in pixels.
fun WindowInsets.a(density: Density, layoutDirection: LayoutDirection): Int = getLeft(density, layoutDirection)
fun WindowInsets.b(density: Density): Int = getBottom(density)
fun WindowInsets.c(density: Density, layoutDirection: LayoutDirection): Int = getRight(density, layoutDirection)
fun WindowInsets.d(density: Density): Int = getTop(density)

// PaddingValues' sides in dp.
fun PaddingValues.a(): Float = calculateBottomPadding().value
fun PaddingValues.b(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value
fun PaddingValues.c(layoutDirection: LayoutDirection): Float = calculateRightPadding(layoutDirection).value
fun PaddingValues.d(): Float = calculateTopPadding().value

/** SolidColor's packed colour. */
val SolidColor.a: Long get() = value.value.toLong()

// The shapes of an outline.
val Outline.Rectangle.e: Rect get() = rect
val Outline.Rounded.e: RoundRect get() = roundRect
val Outline.Generic.e: Path get() = path

/** Path.op with PathOperation's number (0 Difference, 1 Intersect, 2 Union, 3 Xor, 4 ReverseDifference). */
fun Path.g(path1: Path, path2: Path, operation: Int): Boolean = op(
    path1, path2,
    listOf(PathOperation.Difference, PathOperation.Intersect, PathOperation.Union, PathOperation.Xor, PathOperation.ReverseDifference)[operation]
)

// Constraints' sizes (Constraints.h ... Constraints.a); a Constraints stands for its own packed value.
fun Constraints.Companion.d(constraints: Constraints): Boolean = constraints.hasBoundedWidth
fun Constraints.Companion.g(constraints: Constraints): Int = constraints.maxHeight
fun Constraints.Companion.h(constraints: Constraints): Int = constraints.maxWidth
fun Constraints.Companion.j(constraints: Constraints): Int = constraints.minWidth
/** Constraints.copy; bits 1, 2, 4 and 8 of [defaults] keep minWidth, maxWidth, minHeight and maxHeight. */
fun Constraints.Companion.a(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints =
    constraints.copy(
        if (defaults and 1 != 0) constraints.minWidth else minWidth,
        if (defaults and 2 != 0) constraints.maxWidth else maxWidth,
        if (defaults and 4 != 0) constraints.minHeight else minHeight,
        if (defaults and 8 != 0) constraints.maxHeight else maxHeight
    )
val Constraints.a: Constraints get() = this

// Density's conversions; dp and sp as their values, a TextUnit packed.
fun Density.a0(dp: Float): Float = Dp(dp).toPx()
fun Density.a0(dp: Int): Float = Dp(dp.toFloat()).toPx()
fun Density.X(): Float = fontScale
fun Density.S(px: Float): Float = px.toDp().value
fun Density.H(sp: Int): Long = sp.toSp().a
fun Density.l0(dp: Float): Int = Dp(dp).roundToPx()
fun Density.P(px: Int): Float = px.toDp().value

/** Dp's value. */
val Dp.m: Float get() = value
/** Whether two dp values are equal. */
fun Dp.Companion.a(dp: Float, other: Float): Boolean = Dp(dp) == Dp(other)

/** IntSize's packed value. */
val IntSize.a: Long get() = packedValue
/** Whether two packed sizes are equal. */
fun IntSize.Companion.a(size: Long, other: Long): Boolean = size == other

/** TextUnit's packed value: its type bits (0x1_0000_0000 sp, 0x2_0000_0000 em, 0 unspecified) over its value's float bits. */
val TextUnit.a: Long get() = when (type) {
    TextUnitType.Sp -> 0x100000000L
    TextUnitType.Em -> 0x200000000L
    else -> 0L
} or (value.toRawBits().toLong() and 0xffffffffL)
/** The value of a packed TextUnit. */
fun TextUnit.Companion.d(textUnit: Long): Float = Float.fromBits(textUnit.toInt())

// Offset's helpers on packed offsets (Offset.a ... Offset.d).
/** Offset.copy(y = y), x kept (bit 1 of [defaults]). */
fun Offset.Companion.a(offset: Long, y: Float, defaults: Int): Long = Offset(offset).copy(y = y).packedValue
fun Offset.Companion.c(offset: Long): Float = Offset(offset).getDistance()
fun Offset.Companion.d(offset: Long, other: Long): Long = (Offset(offset) - Offset(other)).packedValue
/** Offset's packed value. */
val Offset.a: Long get() = packedValue

// Rect's sides, top-left corner (packed) and translate.
val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
fun Rect.d(): Long = topLeft.packedValue
fun Rect.a(offset: Long): Rect = translate(Offset(offset))
// translate as foundation's bring-into-view responder calls it (ActionLambda case 4).
fun Rect.i(offset: Long): Rect = translate(Offset(offset))

// RoundRect's corner radii, packed.
val RoundRect.e: Long get() = topLeftCornerRadius.packedValue
val RoundRect.f: Long get() = topRightCornerRadius.packedValue
val RoundRect.g: Long get() = bottomRightCornerRadius.packedValue
val RoundRect.h: Long get() = bottomLeftCornerRadius.packedValue

/** Measurable.measure. */
fun Measurable.B(constraints: Constraints): Placeable = measure(constraints)
// Placeable's size in pixels.
val Placeable.m_2: Int get() = width
val Placeable.n: Int get() = height

/** SubcomposeMeasureScope.subcompose of the slot's content. */
@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.A0(slotId: Any?, content: Function2<Composer, Int, Unit>): List<Measurable> =
    subcompose(slotId, content as @Composable () -> Unit)

/** MeasureScope.layout with its alignment lines and placement. */
@Suppress("UNCHECKED_CAST")
fun MeasureScope.v(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Placeable.PlacementScope) -> Unit): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock)

/** LayoutCoordinates.windowToLocal on a packed offset. */
fun LayoutCoordinates.C(relativeToWindow: Long): Long = windowToLocal(Offset(relativeToWindow)).packedValue

/** SemanticsPropertyReceiver.set. */
fun <T> SemanticsPropertyReceiver.g(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
/** The key's property delegate setter: sets [value] on [receiver]. */
fun <T> SemanticsPropertyKey<T>.a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)

// KeyboardOptions' and KeyboardActions' defaults; a the number keyboard's options.
val KeyboardOptions.Companion.g: KeyboardOptions get() = Default
fun KeyboardOptions.Companion.a(): KeyboardOptions = Q.e0(3, 0, 8)
val KeyboardActions.Companion.g: KeyboardActions get() = Default

/** EmojiCompat.getEmojiStart: the start of the emoji at [offset], or -1. */
fun EmojiCompat.b(text: CharSequence, offset: Int): Int = getEmojiStart(text, offset)

// AnnotatedString.Builder's pushStyle, append, pop and toAnnotatedString.
fun AnnotatedString.Builder.d(style: SpanStyle): Int = pushStyle(style)
fun AnnotatedString.Builder.b(text: String) = append(text)
fun AnnotatedString.Builder.c(index: Int) = pop(index)
fun AnnotatedString.Builder.e(): AnnotatedString = toAnnotatedString()

// AnnotatedString.Range's item, start and end.
val <T> AnnotatedString.Range<T>.a: T get() = item
val <T> AnnotatedString.Range<T>.b: Int get() = start
val <T> AnnotatedString.Range<T>.c: Int get() = end

/** LinkAnnotation.styles. */
fun LinkAnnotation.a(): TextLinkStyles? = styles

// TextLinkStyles' style, focusedStyle, hoveredStyle and pressedStyle.
val TextLinkStyles.a: SpanStyle? get() = style
val TextLinkStyles.b: SpanStyle? get() = focusedStyle
val TextLinkStyles.c: SpanStyle? get() = hoveredStyle
val TextLinkStyles.d: SpanStyle? get() = pressedStyle

/** LinkAnnotation.Url.url. */
val LinkAnnotation.Url.a: String get() = url

/** Modifier.background with a packed colour (Color.value), as compiled code passes the theme's colours. */
fun Modifier.background(color: Long): Modifier = background(packedColor(color))

// LazyListState's private scroll position (ActionLambda case 3): a library internal that no path of the program reaches.
val androidx.compose.foundation.lazy.LazyListState.e: K.ListScrollPosition get() = throw UnsupportedOperationException()
