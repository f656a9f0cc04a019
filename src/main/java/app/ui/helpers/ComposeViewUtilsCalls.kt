@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// The names the older graph and view helpers (ComposeViewUtils) call that no library or file holds under these forms: the speed test's result,
// the status codes, and the members of library types it calls by their minified names, each handing on to the type's public API.
package app.ui.helpers

import android.content.res.ColorStateList
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.unit.Density
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

/** The network check's result: jspeedtest's report. */
typealias SpeedTestResult = fr.bmartel.speedtest.SpeedTestReport

/** The measured rate in bits per second. */
val SpeedTestResult.speed get() = transferRateBit

/** The network check's gauge, as the speed test calls it (a top-level name): ComposeViewUtils' own. */
@Composable
fun ShowBitrateGauge(dLbl: String?, dLblUnit: String?, speedTestResult: SpeedTestResult?, highlight: Boolean) =
    ComposeViewUtils.ShowBitrateGauge(dLbl.orEmpty(), dLblUnit.orEmpty(), speedTestResult, highlight)

/** A status label's code: whether [status] is [code]. */
object StatusCodes {
    fun matches(status: Int, code: Int): Boolean = status == code
}

/** Color's constants the status badges read (black, gray, white), as colours. */
val Color.Companion.b: Color get() = Black
val Color.Companion.c: Color get() = Gray
val Color.Companion.d: Color get() = White

val Density.m: Float get() = density

fun TintTypedArray.g(index: Int): ColorStateList? = getColorStateList(index)

// A text field's layout as the selection handles read it: the input's text, the paragraphs' line limits and the line heights.
val TextLayoutResult.a: TextLayoutInput get() = layoutInput
val TextLayoutInput.a: AnnotatedString get() = text
val MultiParagraph.b: Int get() = maxLines
val MultiParagraph.f: Int get() = lineCount
fun MultiParagraph.m(line: Int) = require(line in 0 until lineCount) { "lineIndex($line) is out of bounds [0, $lineCount)" }
internal val MultiParagraph.h: List<ParagraphInfo> get() = paragraphInfoList
internal val ParagraphInfo.a: Paragraph get() = paragraph
internal val ParagraphInfo.d: Int get() = startLineIndex
internal val Paragraph.d: TextLayout get() = (this as AndroidParagraph).layout
internal fun TextLayout.e(line: Int): Float = getLineBottom(line)
internal fun TextLayout.g(line: Int): Float = getLineTop(line)

fun ClassDescriptor.l(): List<TypeParameterDescriptor> = declaredTypeParameters
fun TypeParameterDescriptor.o() = typeConstructor
fun TypeParameterDescriptor.k() = defaultType

// kotlin-reflect's annotation argument visitors, by their minified member names.
fun AnnotationArgumentVisitor.A(name: Name, value: ClassLiteralValue) = visitClassLiteral(name, value)
fun AnnotationArgumentVisitor.e(name: Name, value: Any?) = visit(name, value)
fun AnnotationArgumentVisitor.d(name: Name, enumClassId: ClassId, enumEntryName: Name) = visitEnum(name, enumClassId, enumEntryName)
fun AnnotationArgumentVisitor.l(classId: ClassId, name: Name): AnnotationArgumentVisitor? = visitAnnotation(name, classId)
fun AnnotationArgumentVisitor.k(name: Name): AnnotationArrayArgumentVisitor? = visitArray(name)
fun AnnotationArgumentVisitor.c() = visitEnd()
fun AnnotationArrayArgumentVisitor.a(enumClassId: ClassId, enumEntryName: Name) = visitEnum(enumClassId, enumEntryName)
fun AnnotationArrayArgumentVisitor.d(value: ClassLiteralValue) = visitClassLiteral(value)
fun AnnotationArrayArgumentVisitor.e(classId: ClassId): AnnotationArgumentVisitor? = visitAnnotation(classId)
fun AnnotationArrayArgumentVisitor.b(value: Any?) = visit(value)
fun AnnotationArrayArgumentVisitor.c() = visitEnd()

/**
 * Completes [this] with [state] (the coroutine's makeCompletingOnce, internal to kotlinx.coroutines): a plain continuation has no job to
 * complete, so the state comes back as it stands.
 */
fun P8.r_2.V(state: Any?): Any? = state
