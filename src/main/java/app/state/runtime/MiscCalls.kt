// The minified members that compiled code in the tree calls on instances of library types of family F4 (Voyager, kotlin-reflect, layout results, ...), each mapped to the library's public API; with the packing of value classes that compiled code passes raw.
package app.state.runtime

import android.content.res.TypedArray
import android.view.Window
import androidx.appcompat.widget.TintTypedArray
import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.chat.ui2.ChatMessages
import changelog.DailyLogScreen
import changelog.DailyLogViewModel
import com.caltafen.domain.model.Report
import inspection.report.InspectionReportViewModel
import app.chat.ui2.MessageScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.hilt.ScreenModelEntryPoint
import cafe.adriel.voyager.navigator.Navigator

/** A TextUnit as compiled code passes it: its type's bits (0x1_0000_0000 sp, 0x2_0000_0000 em, 0 unspecified) over the float's bits. */
fun textUnitBits(unit: TextUnit): Long {
    val type = when {
        unit.isSp -> 0x1_0000_0000L
        unit.isEm -> 0x2_0000_0000L
        else -> 0L
    }
    return type or (unit.value.toRawBits().toLong() and 0xffffffffL)
}

// Voyager

/** ScreenModelEntryPoint.screenModels. */
fun ScreenModelEntryPoint.b() = screenModels()

/** Navigator.pop. */
fun Navigator.c(): Boolean = pop()

/** The navigator's current screen (lastItemOrNull), read as a state. */
val Navigator.f: State<Screen?>
    get() = object : State<Screen?> {
        override val value: Screen? get() = lastItemOrNull
    }

// kotlin-reflect (its internal classes, which carry no Kotlin metadata)

/** ClassId.asSingleFqName. */
fun kotlin.reflect.jvm.internal.impl.name.ClassId.b(): kotlin.reflect.jvm.internal.impl.name.FqName = asSingleFqName()

/** FqName.toUnsafe. */
fun kotlin.reflect.jvm.internal.impl.name.FqName.i(): kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe = toUnsafe()

/** JvmClassName.getInternalName. */
fun kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName.e(): String = internalName

/** FqNameUnsafe.toSafe. */
fun kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe.g(): kotlin.reflect.jvm.internal.impl.name.FqName = toSafe()

/** JvmPrimitiveType.getPrimitiveType. */
fun kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.d(): kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType = primitiveType

/** PrimitiveType's lazy typeFqName (its private field), as a Lazy. */
val kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType.o: Lazy<kotlin.reflect.jvm.internal.impl.name.FqName> get() = lazyOf(typeFqName)

/** PrimitiveType's lazy arrayTypeFqName (its private field), as a Lazy. */
val kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType.p: Lazy<kotlin.reflect.jvm.internal.impl.name.FqName> get() = lazyOf(arrayTypeFqName)

// compose-ui

/** DialogWindowProvider.window. */
fun DialogWindowProvider.getWindow_2(): Window = window

/** The offset size drawRect and drawRoundRect default to: the scope's size less the top left corner. */
private fun DrawScope.sizeFrom(topLeft: Offset) = Size(size.width - topLeft.x, size.height - topLeft.y)

/** DrawScope.drawRect(color, topLeft, alpha) with its default mask ([default] bit i: parameter i of drawRect, color 0). */
fun DrawScope.Companion.m0(scope: DrawScope, color: Long, topLeft: Long, alpha: Float, default: Int) {
    val offset = if (default and 2 == 0) Offset(topLeft) else Offset.Zero
    scope.drawRect(packedColor(color), offset, scope.sizeFrom(offset), if (default and 8 == 0) alpha else 1f)
}

/** DrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha) with its default mask ([default] bit i: parameter i). */
fun DrawScope.Companion.Z(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, alpha: Float, default: Int) {
    val offset = if (default and 2 == 0) Offset(topLeft) else Offset.Zero
    scope.drawRoundRect(
        packedColor(color),
        offset,
        if (default and 4 == 0) Size(size) else scope.sizeFrom(offset),
        if (default and 8 == 0) CornerRadius(cornerRadius) else CornerRadius.Zero,
        if (default and 16 == 0) style!! else Fill,
        if (default and 32 == 0) alpha else 1f,
    )
}

/** CacheDrawScope.density. */
fun CacheDrawScope.a(): Float = density

/** What a CacheDrawScope is built for: its size (packed, d) and layout direction. */
class CacheDrawParams(private val scope: CacheDrawScope) {
    fun d(): Long = scope.size.packedValue

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection
}

/** The parameters of the cache (CacheDrawScope's internal cacheParams, read through its public size and layout direction). */
val CacheDrawScope.m: CacheDrawParams get() = CacheDrawParams(this)

/** CacheDrawScope.onDrawWithContent. */
@Suppress("UNCHECKED_CAST")
fun CacheDrawScope.b(block: Function1<*, *>): DrawResult = onDrawWithContent(block as ContentDrawScope.() -> Unit)

// appcompat

/** TintTypedArray.getWrappedTypeArray. */
val TintTypedArray.b: TypedArray get() = wrappedTypeArray

// androidx.collection

/** ScatterSet.metadata, the control bytes of its slots. */
val ScatterSet<*>.a: LongArray get() = ScatterSetFields.metadata(this)

/** ScatterSet.elements, its slots. */
val ScatterSet<*>.b: Array<Any?> get() = ScatterSetFields.elements(this)

/** MutableScatterSet.add. */
fun <E> MutableScatterSet<E>.a(element: E): Boolean = add(element)

// The chat's screen model, a field as compiled code names it

/**
 * The recording's level that ComposeLambda's ring (its last kind) grows by: the first commit's model holds none. It exists
 * nowhere in the tree; nothing constructs that kind: reached by no path.
 */
val MessageScreenModel.x: State<*> get() = throw UnsupportedOperationException()

/** The chat screen's (q6.k_2) input bar, as compiled code calls it. */
fun ChatMessages.d(viewModel: MessageScreenModel, composer: Composer, changed: Int) = composer.call { InputBar(viewModel) }

/** MutableFloatState.floatValue. */
fun MutableFloatState.h(): Float = floatValue

// The changed-log screen (W5.j_2) and its model (W5.o_2), as compiled code names them

/** The requested log's content, over the padding of the screen's Scaffold. */
fun DailyLogScreen.d(padding: PaddingValues, viewModel: DailyLogViewModel, composer: Composer, changed: Int) =
    composer.call { ChangedLogContent(padding, viewModel) }

/** The current log (the "Current log" tab). */
val DailyLogViewModel.h: MutableState<Report?> get() = activeLog

/** The requested log (the "Requested log" tab). */
val DailyLogViewModel.i: MutableState<Report?> get() = requestedLog

/** Whether the logs' PDFs are loading. */
val DailyLogViewModel.j: MutableState<Boolean> get() = loading

// The log report's model (h6.g_2)

/** Whether the reports are loading. */
val InspectionReportViewModel.e: MutableState<Boolean> get() = isLoading

/** The day's reports, one tab each. */
val InspectionReportViewModel.f: MutableState<List<Report>> get() = reports

// datatransport

/** LogResponse.nextRequestWaitMillis. */
val com.google.android.datatransport.cct.internal.LogResponse.a: Long get() = nextRequestWaitMillis

// android-pdf-viewer

/** PDFView.fromBytes. */
fun com.github.barteksc.pdfviewer.PDFView.load(bytes: ByteArray?): com.github.barteksc.pdfviewer.PDFView.Configurator = fromBytes(bytes)

/** PDFView.Configurator.load: opens the document. */
fun com.github.barteksc.pdfviewer.PDFView.Configurator.start() = load()

/** Configurator.onTap with a click of app.actions.ClickActions (PdfViewFactory's ClickHandler 18/19), the tap left to the viewer; the Configurator keeps no way to read it back (to check: which of the viewer's listeners the compiled form sets). */
var com.github.barteksc.pdfviewer.PDFView.Configurator.listener: app.actions.ClickActions?
    get() = null
    set(value) { onTap { value?.invoke(); false } }

/** WorkSpec's id (a) and generation (t). */
val androidx.work.impl.model.WorkSpec.a: String get() = id
val androidx.work.impl.model.WorkSpec.t: Int get() = generation

/** SupportSQLiteDatabase.query of a statement without arguments. */
fun androidx.sqlite.db.SupportSQLiteDatabase.E(sql: String): android.database.Cursor = query(sql)

/** A found device's Bluetooth device (a), advertised name (b), signal strength (c) and label (d). */
val app.devices.ScanResultDevice.a: android.bluetooth.BluetoothDevice get() = device
val app.devices.ScanResultDevice.b: String? get() = deviceName
val app.devices.ScanResultDevice.c: Int get() = rssi
val app.devices.ScanResultDevice.d: String? get() = label

/** OkHttp Headers' name (c) and value (i) at an index, and the last value of a name (b). */
fun okhttp3.Headers.c(index: Int): String = name(index)
fun okhttp3.Headers.i(index: Int): String = value(index)
fun okhttp3.Headers.b(name: String): String? = get(name)

/** OkHttp Headers.Builder's lenient add (b, internal to OkHttp: no character checks) and build (h). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun okhttp3.Headers.Builder.b(name: String, value: String): okhttp3.Headers.Builder = addLenient(name, value)
fun okhttp3.Headers.Builder.h(): okhttp3.Headers = build()

/** kotlin-reflect's KotlinClassFinder lookup of a class id (A) and the binary class of its result (n). */
fun kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder.A(
    classId: kotlin.reflect.jvm.internal.impl.name.ClassId, metadataVersion: kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion,
): kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder.Result? = findKotlinClassOrContent(classId, metadataVersion)
val kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder.Result.n: kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass?
    get() = toKotlinJvmBinaryClass()

/** kotlin-reflect's class constructors (q) and a function's value parameters (M). */
fun kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor.q(): Collection<kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor> = constructors
fun kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl.M(): List<kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor> = valueParameters

/** ViewConfiguration's handwriting gesture line margin (g). */
fun androidx.compose.ui.platform.ViewConfiguration.g(): Float = handwritingGestureLineMargin

/** Lottie's LottieComposition: its duration (b) and bounds (j). */
fun com.airbnb.lottie.LottieComposition.b(): Float = duration
val com.airbnb.lottie.LottieComposition.j: android.graphics.Rect get() = bounds

/** Ref.ObjectRef's element under its minified name (the alert's expanded-state holder, DropdownAlertLambda kind 1). */
var <T> kotlin.jvm.internal.Ref.ObjectRef<T>.m: T
    get() = element
    set(value) { element = value }

/** A Pair's first (m) and second (n) values, as compiled code reads the fields. */
val Pair<*, *>.m: Any? get() = first
val Pair<*, *>.n: Any? get() = second

/** AnchoredDraggableState.anchoredDrag(targetValue, dragPriority, block) (d). */
suspend fun androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>.d(
    targetValue: Any?, dragPriority: androidx.compose.foundation.MutatePriority,
    block: suspend (androidx.compose.foundation.gestures.AnchoredDragScope, androidx.compose.foundation.gestures.DraggableAnchors<Any?>, Any?) -> Unit,
) = anchoredDrag(targetValue, dragPriority) { anchors, target -> block(this, anchors, target) }

/** The driving pop-up's screen model's fields under their minified names (c6.l): a its data flows, n the day's timers. */
val app.ui.popup.DrivingScreenModel.a: com.caltafen.domain.usecase.api_calls.DataFlowsUseCase get() = timersRepository
val app.ui.popup.DrivingScreenModel.n: androidx.compose.runtime.MutableState<com.caltafen.domain.model.DailyTimersResponse> get() = dailyTimers

/** The feedback questions' view model's questions under their minified name (Z5.i_2.b). */
val app.feedback.QuestionsViewModel.b: androidx.compose.runtime.MutableState<List<com.caltafen.domain.model.Question>> get() = questions

/** An IntIterator's hasNext (a progression's iterator). */
val IntIterator.o: Boolean get() = hasNext()

/** Ref.BooleanRef's element (kotlin.jvm.internal.u_2's m). */
var kotlin.jvm.internal.Ref.BooleanRef.m: Boolean
    get() = element
    set(value) { element = value }
