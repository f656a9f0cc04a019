@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// The minified members that the merged small actions (app.actions.ActionDispatcher2, ThunkFunction) call on Compose and app types, each mapped to the public (or, where the emitted code reads foundation's own fields, the library's) API.
package app.state.runtime

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.caltafen.core.prefs.AppStatePref

/** A draw scope's draw context and its size. */
val ContentDrawScope.m: DrawContext get() = drawContext
fun DrawContext.d(): Size = size

/** Shape.createOutline. */
fun Shape.a(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = createOutline(size, layoutDirection, density)

/** A lazy grid's scroll position (d) and its nearest-items range (f): the window of 30 items around the first visible one, with 100 more on each side. */
val LazyGridState.d: LazyGridState get() = this
val LazyGridState.f: State<IntRange>
    get() = derivedStateOf {
        val start = firstVisibleItemIndex / 30 * 30
        maxOf(start - 100, 0) until start + 30 + 100
    }

/** FocusState.hasFocus. */
fun androidx.compose.ui.focus.FocusState.b(): Boolean = hasFocus

/** TextFieldValue's text. */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** TextFieldValue's selection (packed, start in the high 32 bits) and composition. */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
val TextFieldValue.c: androidx.compose.ui.text.TextRange? get() = composition

/** AnnotatedString's text. */
val AnnotatedString.n: String get() = text

/** Regex.matches and Regex.replace under their minified names (the text fields' input rules). */
fun Regex.a(input: CharSequence): Boolean = matches(input)
fun Regex.b(input: CharSequence, replacement: String): String = replace(input, replacement)

/** TextContextMenuDataProvider.position, packed. */
fun TextContextMenuDataProvider.O(coordinates: LayoutCoordinates): Long = position(coordinates).packedValue

/** A legacy text field's layout result (as a TextLayoutProxy) and text delegate; the delegate's text. */
fun LegacyTextFieldState.d(): TextLayoutProxy? = layoutResult?.let { TextLayoutProxy(it) }
val LegacyTextFieldState.a: TextDelegate get() = textDelegate

/** A legacy text field's focus (b) and layout coordinates (c). */
fun LegacyTextFieldState.b(): Boolean = hasFocus
fun LegacyTextFieldState.c(): LayoutCoordinates? = layoutCoordinates

/** LayoutCoordinates.screenToLocal, packed. */
fun LayoutCoordinates.O(relativeToScreen: Long): Long = screenToLocal(androidx.compose.ui.geometry.Offset(relativeToScreen)).packedValue
val TextDelegate.a: AnnotatedString get() = text

/** OffsetMapping.originalToTransformed. */
fun OffsetMapping.q(offset: Int): Int = originalToTransformed(offset)

/** foundation's TextLayoutResultProxy (internal) as code outside the library reads it: d its inner-coordinates translation (packed offsets), a its layout result. */
class TextLayoutProxy(private val proxy: TextLayoutResultProxy) {
    fun d(offset: Long): Long = proxy.translateDecorationToInnerCoordinates(androidx.compose.ui.geometry.Offset(offset)).packedValue
    val a: TextLayoutResult get() = proxy.value
}

/** TextLayoutResult's multi-paragraph and line left/right. */
val TextLayoutResult.b: MultiParagraph get() = multiParagraph
fun TextLayoutResult.e(line: Int): Float = getLineLeft(line)
fun TextLayoutResult.f(line: Int): Float = getLineRight(line)

/** MultiParagraph's line for an offset, line top and line bottom. */
fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)
fun MultiParagraph.f(line: Int): Float = getLineTop(line)
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)

/** MultiParagraph's line end (c), offset at a packed position (g) and range of a rect (h: granularity 1 words, else characters; the range packed). */
fun MultiParagraph.c(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)
fun MultiParagraph.g(position: Long): Int = getOffsetForPosition(androidx.compose.ui.geometry.Offset(position))
fun MultiParagraph.h(rect: androidx.compose.ui.geometry.Rect, granularity: Int, inclusionStrategy: androidx.compose.ui.text.TextInclusionStrategy): Long =
    getRangeForRect(rect, if (granularity == 1) androidx.compose.ui.text.TextGranularity.Word else androidx.compose.ui.text.TextGranularity.Character,
        inclusionStrategy).packedValue

/** TextLayoutResult's line start (g), bidi run direction (a) and paragraph direction (h). */
fun TextLayoutResult.g(line: Int): Int = getLineStart(line)
fun TextLayoutResult.a(offset: Int): androidx.compose.ui.text.style.ResolvedTextDirection = getBidiRunDirection(offset)
fun TextLayoutResult.h(offset: Int): androidx.compose.ui.text.style.ResolvedTextDirection = getParagraphDirection(offset)

/** MultiParagraph's width (d), height (e), line at a vertical position (e(y)) and intrinsics (a); the intrinsics' max width (f) and whether their fonts went stale (a); TextLayoutResult's visual overflow (d). */
val MultiParagraph.d: Float get() = width
val MultiParagraph.e: Float get() = height
fun MultiParagraph.e(vertical: Float): Int = getLineForVerticalPosition(vertical)
val MultiParagraph.a: MultiParagraphIntrinsics get() = intrinsics
fun MultiParagraphIntrinsics.f(): Float = maxIntrinsicWidth
fun MultiParagraphIntrinsics.a(): Boolean = hasStaleResolvedFonts
fun TextLayoutResult.d(): Boolean = hasVisualOverflow

/** TextMeasurer's layout cache as the measure inlined in compiled code reads it: n an LRU, else o/p one key and its layout. The cache is private to the library, so the measure runs without one (every call lays out, as a TextMeasurer of cache size 0 does). */
class TextLayoutCache(var n: Any?, var o: Any?, var p: Any?)
val TextMeasurer.a: TextLayoutCache? get() = null

/** The alert list's expanded flags as the actions set them. */
fun AppStatePref.setViolationExpanded(expanded: Boolean) { violationExpanded = expanded }
fun AppStatePref.setWarningExpanded(expanded: Boolean) { warningExpanded = expanded }
