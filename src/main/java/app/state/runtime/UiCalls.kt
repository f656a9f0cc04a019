// The minified members that compiled code in the tree calls on Compose ui, foundation and graphics types (Color, Modifier, scopes, insets, padding values, outlines, paths), each mapped to the library's public API; colours as packed Color values, sizes in dp.
package app.state.runtime

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Constraints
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
fun Color.Companion.c(color: Long, other: Long): Boolean = E0.c(color, other)
/** The packed value of a Color. */
val Color.a: Long get() = value.toLong()

/** ColorFilter.tint of a packed colour. */
fun ColorFilter.Companion.tint(color: Long): ColorFilter = tint(Color(color.toULong()))

/** Modifier.then. */
fun Modifier.f(other: Modifier): Modifier = then(other)

/** BoxScope's Modifier.align. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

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
