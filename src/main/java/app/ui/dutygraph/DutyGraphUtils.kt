/*
 * Draws a day's duty graph onto a bitmap and shows it in Compose. Alongside it sit static helpers
 * for colour blending in linear light, temp font files and stream copying, annotation proxies,
 * multipart form parts, DataStore migrations, Bundle building, lifecycle waiting, and
 * Material-style surfaces, icons and dialogs. The abstract class declares three callbacks;
 * everything else lives in its companion and is exposed as static members. drawDailyGraph picks a
 * background drawable by the day's length around daylight-time changes, rasterises it through
 * loadDutyBitmap, draws log lines, an optional highlight and markers through drawMarker, then
 * hands the bitmap to renderBitmapImage and renderPainterIcon. The only shared mutable state is
 * cachedErrorIcon, which getErrorIcon fills on first use.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.ui.dutygraph

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.Size
import android.util.SizeF
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.extensions.toHHmm
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.model.isDriveStatus
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import config.isLandscape
import config.isTablet
import dashboard.DriveStatusPlaceholder
import dashboard.DrivingTimerContent
import dashboard.TimerCellContent
import dashboard.ValueLabelContent
import dialogs.ConfirmDialogContent
import dialogs.DialogState
import dialogs.TimerDialogContent
import graph.DayChecks
import graph.DutyGraphDrawer
import holder.LocalViewHolder
import holder.ViewHolder
import holder.ViewHolderContent
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.math.ln
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import logs.LogSummaryContent
import logs.LogsViewModel
import measure.MeasureTarget
import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.joda.time.DateTime
import theme.LocalAppColors
import theme.TimerColors
import timers.TimerProgress

abstract class DutyGraphUtils {

    /**
     * Note the parameter order: height comes before width, so callers passing a size must not swap
     * them.
     */
    abstract fun onSizeMeasured(targetId: MeasureTarget, height: Float, width: Float)

    abstract fun onStatusChanged(id: Int)

    /**
     * The Typeface argument is nullable, so implementations must handle a null typeface together
     * with the flag.
     */
    abstract fun onFontApplied(text: Typeface?, condition: Boolean)

    /**
     * Nothing here holds instance state; the one mutable value is the static cachedErrorIcon
     * field.
     */
    companion object {

        /** A dialog holding [content] over a [closeText] button that runs [onClose]; back and a tap outside close it when [dismissable]. */
        @Composable
        @JvmStatic
        fun dialog(onDismissRequest: () -> Unit, closeText: String, dismissable: Boolean, onClose: () -> Unit, content: @Composable () -> Unit) {
            // Both dismiss flags follow dismissable. With it false, back presses and outside taps
            // no longer reach onDismissRequest, and the close button is the way out unless content
            // offers another.
            androidx.compose.ui.window.Dialog(onDismissRequest, androidx.compose.ui.window.DialogProperties(dismissOnBackPress = dismissable, dismissOnClickOutside = dismissable)) {
                Column(Modifier.background(app.theme.LocalAppColors.current.surface).padding(16.dp)) {
                    content()
                    // Placed after content in the Column, so the close button always sits below
                    // the supplied content.
                    androidx.compose.material3.TextButton(onClose) { androidx.compose.material3.Text(closeText) }
                }
            }
        }

        /** foundation's Image as compiled code calls it (with the composer and its default mask; u7.a_2.e). */
        @JvmStatic
        fun image(
            painter: androidx.compose.ui.graphics.painter.Painter?, contentDescription: String?, modifier: Modifier?, alignment: androidx.compose.ui.Alignment?,
            contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) = u7.a_2.e(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

        // Cache for getErrorIcon; null means the vector has not been built yet. Being a public
        // var, setting it back to null makes the next getErrorIcon call rebuild the vector.
        @JvmField
        var cachedErrorIcon: ImageVector? = null

        // Draws a marker labelled "34" through drawMarker. The same colour resource is passed for
        // fill and stroke, so the box and the vertical line share one colour.
        @JvmStatic
        fun drawCycleMarker(bitmap: Bitmap, canvas: Canvas, time: DateTime, context: Context, showTooltip: Boolean, iPreference: IPreference) {
            drawMarker(bitmap, canvas, time, context, showTooltip, iPreference, "34", 2131099815, 2131099815)
        }

        // Same as drawCycleMarker but labelled "SSB", with one colour resource used for both fill
        // and stroke.
        @JvmStatic
        fun drawSsbMarker(bitmap: Bitmap, canvas: Canvas, time: DateTime, context: Context, showTooltip: Boolean, iPreference: IPreference) {
            drawMarker(bitmap, canvas, time, context, showTooltip, iPreference, "SSB", 2131100775, 2131100775)
        }

        // Same pattern labelled "14": one colour resource for box and line, positioned by
        // drawMarker from the time's hour and minute.
        @JvmStatic
        fun drawRestMarker(bitmap: Bitmap, canvas: Canvas, time: DateTime, context: Context, showTooltip: Boolean, iPreference: IPreference) {
            drawMarker(bitmap, canvas, time, context, showTooltip, iPreference, "14", 2131100765, 2131100765)
        }

        // Draws a vertical line at the x position of timer plus a rounded label box at the top of
        // the graph area. x comes from the hour index, which is corrected for 23- and 25-hour
        // days, plus the minute fraction of an hour. showTooltip (callers pass isTablet) switches
        // to larger text and a larger box.
        private fun drawMarker(
            bitmap: Bitmap,
            canvas: Canvas,
            timer: DateTime,
            context: Context,
            showTooltip: Boolean,
            iPreference: IPreference,
            label: String,
            colorFill: Int,
            colorStroke: Int
        ) {
            // A day that starts in daylight time while the next one doesn't has 25 hours; the opposite has 23.
            val isFirst = DutyGraphDrawer.isDaylightTime(timer.withTimeAtStartOfDay(), iPreference) &&
                !DayChecks.isDaylightTimeAfter(timer, 1, "plusDays(...)", iPreference)
            // isFirst needs daylight time at the start of the day and isLast needs its absence, so
            // the two are never both true. Both are false on a day with no change, and hourIndex
            // then gets the plain case.
            val isLast = !DutyGraphDrawer.isDaylightTime(timer.withTimeAtStartOfDay(), iPreference) &&
                DayChecks.isDaylightTimeAfter(timer, 1, "plusDays(...)", iPreference)

            // The pair is used as (horizontal origin of the graph, width of one hour), both
            // converted to float pixels.
            val drawArgs = DutyGraphDrawer.graphOffsets(iPreference, timer.toString(), bitmap)
            val drawableOffset = drawArgs.first.toFloat()
            val hourWidth = drawArgs.second.toFloat()

            // The top 47/264 of the bitmap is reserved above the grid. For a 264 px bitmap this is
            // 47 px; for 528 px it is 94 px.
            val shiftedSpan = bitmap.height / 264f * 47
            // Height left for the grid below the reserved top band; 217 px for a 264 px bitmap.
            val minPercent = bitmap.height - shiftedSpan

            // The line and the label box start at the top of the grid, just below the reserved
            // band.
            val startY = 1 * shiftedSpan
            // Dividing by 4 and multiplying back gives the grid height again, so endY lands at the
            // bitmap's bottom. For 264 px: 217 / 4 * 4 + 47 = 264.
            val endY = minPercent / 4 * 4 + shiftedSpan

            val fillPaint = Paint()
            val linePaint = Paint()
            val textPaint = Paint()

            // The hour index comes from the time as converted by datetime(iPreference), with
            // isFirst and isLast so the slot follows the extra or missing hour. With hour index 5,
            // hourWidth 40 and offset 20 this gives 220.
            val startOfDay = DutyGraphDrawer.hourIndex(timer.datetime(iPreference), iPreference, isFirst, isLast) * hourWidth +
                drawableOffset
            // Adds the minute share of an hour. Continuing the example, minute 15 adds 40 / 60 *
            // 15 = 10, so the line sits at x = 230.
            val halfHourOffset = hourWidth / 60 * timer.datetime(iPreference).minuteOfHour + startOfDay

            // Larger text when showTooltip is set: 30 px against 20 px, matching the larger box
            // drawn below.
            textPaint.textSize = if (showTooltip) 30f else 20f
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.isAntiAlias = true
            linePaint.strokeWidth = 3f
            linePaint.style = Paint.Style.STROKE
            linePaint.isAntiAlias = true
            fillPaint.isAntiAlias = true

            textPaint.getTextBounds(label, 0, label.length, Rect())

            // Fill and stroke colours are resolved from resource ids through ContextCompat, so
            // they follow the context's theme and configuration.
            fillPaint.color = ContextCompat.getColor(context, colorFill)
            linePaint.color = ContextCompat.getColor(context, colorStroke)
            // Every marker uses one fixed text colour resource, independent of colorFill and
            // colorStroke.
            textPaint.color = ContextCompat.getColor(context, 2131100820)
            textPaint.strokeWidth = 2f

            // The line is drawn before the box, so the box covers the top of the line and the
            // label reads on a solid background.
            canvas.drawLine(halfHourOffset, startY, halfHourOffset, endY, linePaint)

            // The box is centred on the line: 80 px wide with showTooltip, 50 px without.
            val left = halfHourOffset - if (showTooltip) 40 else 25
            val right = halfHourOffset + if (showTooltip) 40 else 25
            // Vertically the box spans startY - 25 to startY + 25 with showTooltip (50 px) and
            // startY - 15 to startY + 20 without (35 px).
            val top = startY - if (showTooltip) 25 else 15
            val bottom = startY + if (showTooltip) 25 else 20

            canvas.drawRoundRect(
                left, top, right, bottom,
                10f, 10f, fillPaint
            )

            // With Align.CENTER the label is centred horizontally on the line. Its baseline sits
            // 10 px below startY, inside the box.
            canvas.drawText(label, halfHourOffset, startY + 10, textPaint)
        }

        // Thin wrapper so callers without the Modifier extension in scope can apply a drop shadow
        // with a given shape and Shadow.
        @JvmStatic
        fun applySimpleDropShadow(modifier: Modifier, shape: Shape, shadow: Shadow): Modifier =
            modifier.dropShadow(shape, shadow)

        // Mixes two ARGB ints. RGB is converted from sRGB to linear light, interpolated, then
        // converted back; alpha is interpolated directly. ratio 0 gives color1 and 1 gives color2;
        // it is used unclamped. Opaque black and white at 0.5 give linear 0.5, which converts back
        // to about 0.735, so each channel is 188 (0xBC), not 128.
        @JvmStatic
        fun blendColors(ratio: Float, color1: Int, color2: Int): Int {
            // Identical colours return early, so no rounding through the two conversions can shift
            // them.
            if (color1 == color2) return color1

            // Kotlin infix calls chain left to right, so this reads (color1 shr 24) and 255. The
            // mask removes the sign bits that shr copies in for colours with alpha above 127.
            val a1 = (color1 shr 24 and 255) / 255f
            val r1 = srgbToLinear((color1 shr 16 and 255) / 255f)
            val g1 = srgbToLinear((color1 shr 8 and 255) / 255f)
            val b1 = srgbToLinear((color1 and 255) / 255f)

            val a2 = (color2 shr 24 and 255) / 255f
            val r2 = srgbToLinear((color2 shr 16 and 255) / 255f)
            val g2 = srgbToLinear((color2 shr 8 and 255) / 255f)
            val b2 = srgbToLinear((color2 and 255) / 255f)

            // Alpha stays linear. Halfway between alpha 255 and alpha 0 is about 0.5, which rounds
            // to 128 below.
            val a = lerp(a1, a2, ratio)
            val r = linearToSrgb(lerp(r1, r2, ratio)) * 255f
            val g = linearToSrgb(lerp(g1, g2, ratio)) * 255f
            val b = linearToSrgb(lerp(b1, b2, ratio)) * 255f

            // Repacks the channels as ARGB. Each value is rounded to the nearest integer before
            // shifting, and the or calls again chain left to right.
            return Math.round(a * 255f) shl 24 or
                (Math.round(r) shl 16) or
                (Math.round(g) shl 8) or
                Math.round(b)
        }

        // Linear interpolation: fraction 0 returns start, 1 returns end, 0.25 returns a quarter of
        // the way.
        private fun lerp(start: Float, end: Float, fraction: Float): Float =
            start + (end - start) * fraction

        // Rasterises one of three background drawables into a fresh mutable ARGB_8888 bitmap at
        // its intrinsic size, so callers can draw onto it with a Canvas. drawDailyGraph passes its
        // 25-hour flag as isZoomed and its 23-hour flag as isOdd.
        @JvmStatic
        fun loadDutyBitmap(context: Context, isZoomed: Boolean, isOdd: Boolean): Bitmap {
            // Branch order decides ties: isZoomed wins over isOdd, and the last drawable is used
            // only when both are false.
            val resId = when {
                isZoomed -> 2131230919
                isOdd -> 2131230918
                else -> 2131230917
            }

            // The !! throws if the resource cannot be loaded. A drawable with no intrinsic size
            // reports -1, and createBitmap then throws.
            val drawable = ContextCompat.getDrawable(context, resId)!!
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            // Bounds must be set before draw; a drawable with empty bounds paints nothing onto the
            // canvas.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        // Builds the 24 dp rounded error vector once and caches it in cachedErrorIcon; later calls
        // return the cached instance. Access is not synchronised, so two first calls at the same
        // time can each build a vector, and the last assignment stays.
        @JvmStatic
        fun getErrorIcon(): ImageVector {
            // A non-null cache short-circuits the builder. The early return leaves the whole
            // function, not just the let block.
            cachedErrorIcon?.let { return it }
            return ImageVector.Builder(
                name = "Rounded.Error",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false
            ).apply {
                // One filled path with three subpaths: a circle of radius 10 centred on (12, 12),
                // a vertical bar with rounded ends from y 7 to 13, and a 2 by 2 square from (11,
                // 15) to (13, 17).
                path(fill = SolidColor(Color.Black)) {
                    moveTo(12f, 2f)
                    curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                    reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                    reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                    reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                    close()
                    moveTo(12f, 13f)
                    curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                    lineTo(11f, 8f)
                    curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f)
                    reflectiveCurveToRelative(1f, 0.45f, 1f, 1f)
                    verticalLineToRelative(4f)
                    curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
                    close()
                    moveTo(13f, 17f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(2f)
                    close()
                }
            }.build().also { cachedErrorIcon = it }
        }

        // Reserves an empty file in the cache directory and returns it, or null. The name starts
        // with a dot and embeds the process and thread ids, so concurrent callers in different
        // threads or processes try different names. The caller owns the file and must delete it.
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            // Without a cache directory there is nowhere to create the file, so the method gives
            // up at once.
            val cache = context.cacheDir ?: return null
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"

            // Tries suffixes 0 to 99. createNewFile returns false when the name already exists, so
            // up to 100 leftover files from the same thread are skipped; after that the method
            // returns null.
            for (i in 0 until 100) {
                val tempFile = File(cache, prefix + i)
                try {
                    if (tempFile.createNewFile()) {
                        return tempFile
                    }
                } catch (ignored: IOException) {
                    // Continue trying other filenames
                }
            }
            return null
        }

        // Resolves a colour resource against the current context's theme, so theme-dependent
        // colour resources resolve correctly. Reading LocalResources ties the result to the
        // composition's current resources.
        @JvmStatic
        @Composable
        fun colorFromResource(targetId: Int): Color {
            val context = LocalContext.current
            val resources = LocalResources.current
            val theme = context.theme
            return Color(resources.getColor(targetId, theme))
        }

        // Opens the raw resource and copies it through copyStreamToFile, closing the input in
        // every case. An unknown id throws Resources.NotFoundException from openRawResource, which
        // is not an IOException and so propagates to the caller.
        @JvmStatic
        fun copyRawResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var stream: InputStream? = null
            try {
                stream = resources.openRawResource(id)
                return copyStreamToFile(stream, file)
            } finally {
                closeQuietly(stream)
            }
        }

        // Overwrites file with the whole stream and returns true, or logs and returns false on
        // IOException. Disk writes are allowed under StrictMode for this thread only while
        // copying; the old policy is restored in the outer finally. A failure midway leaves the
        // bytes already written in the file.
        @JvmStatic
        fun copyStreamToFile(stream: InputStream, file: File): Boolean {
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            return try {
                val outputStream = FileOutputStream(file, false)
                try {
                    val buffer = ByteArray(1024)
                    var n: Int
                    // read returns -1 at end of stream; until then it blocks for at least one
                    // byte, so n is positive on each write.
                    while (stream.read(buffer).also { n = it } != -1) {
                        outputStream.write(buffer, 0, n)
                    }
                    true
                } finally {
                    // The output is closed even when read or write throws. An IOException from
                    // close itself is swallowed and does not turn the result into false.
                    closeQuietly(outputStream)
                }
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                false
            } finally {
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        // Creates a dynamic proxy that acts as an instance of annotationClass. properties maps
        // member names to values; methods lists the members compared in equals. hashCode and
        // toString are built lazily once and reused. Any other called method returns
        // properties[method.name], and getValue throws NoSuchElementException when the map lacks
        // that name.
        @JvmStatic
        fun <T : Any> createAnnotationInstance(
            annotationClass: Class<T>,
            properties: Map<String, Any>,
            methods: List<Method>
        ): T {
            // Sums (127 * name hash) xor value hash over all entries. For an array value,
            // deepHashCode of a one-element wrapper is 31 + the array's content hash, so
            // subtracting 31 leaves the content hash itself; this also covers primitive arrays.
            val hashCodeValue = lazy {
                var hash = 0
                properties.forEach { (key, value) ->
                    hash += (127 * key.hashCode()) xor (if (value.javaClass.isArray) Arrays.deepHashCode(arrayOf(value)) - 31 else value.hashCode())
                }
                hash
            }
            // Produces "@" + canonical name + "(k=v, k=v)" in the map's iteration order. For a
            // single entry value=5 this is @Name(value=5); the separator is empty before the first
            // entry only.
            val toStringValue = lazy {
                StringBuilder(128).apply {
                    append('@')
                    append(annotationClass.canonicalName)
                    append('(')

                    var separator = ""
                    properties.forEach { (key, value) ->
                        append(separator)
                        append(key)
                        append('=')
                        append(value)
                        separator = ", "
                    }

                    append(')')
                }.toString()
            }
            // The proxy implements just annotationClass and is defined in that class's loader.
            // Every interface call, including equals, hashCode and toString, goes through the
            // handler below.
            val result = Proxy.newProxyInstance(
                annotationClass.classLoader,
                arrayOf<Class<*>>(annotationClass),
                InvocationHandler { _, method, args ->
                    when (method.name) {
                        "annotationType" -> annotationClass
                        "toString" -> toStringValue.value
                        "hashCode" -> hashCodeValue.value
                        "equals" -> {
                            // other must be an instance of the annotation type, and every listed
                            // member must match. A member that throws when invoked on other makes
                            // the whole equals false, because the labelled return leaves the
                            // handler. Arrays are wrapped so deepEquals compares contents,
                            // primitive arrays included; a missing map entry compares as null with
                            // ==.
                            val other = args!![0]
                            annotationClass.isInstance(other) && methods.all { property ->
                                val value1 = properties[property.name]
                                val value2 = try {
                                    property.invoke(other)
                                } catch (e: Throwable) {
                                    return@InvocationHandler false
                                }
                                if (value1 != null && value1.javaClass.isArray) {
                                    Arrays.deepEquals(arrayOf(value1), arrayOf(value2))
                                } else {
                                    value1 == value2
                                }
                            }
                        }
                        else -> properties.getValue(method.name)
                    }
                }
            )
            // The cast cannot fail at runtime, since the proxy implements annotationClass.
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        // Builds the payload a kotlin.Result holds on failure, reached through the visibility
        // suppressions. throwIfFailure is the matching unwrap.
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun createFailure(exception: Throwable): Any = Result.Failure(exception)

        // Builds a multipart part whose only header is Content-Disposition. The name "file" with
        // the filename "a.txt" gives form-data; name="file"; filename="a.txt"; a null filename
        // leaves out the filename clause. addUnsafeNonAscii accepts non-ASCII characters in the
        // value, so such names are sent as given.
        @JvmStatic
        fun createFormDataPart(name: String, filename: String?, body: RequestBody): MultipartBody.Part {
            val value = buildString {
                append("form-data; name=")
                // appendQuotedEscaped wraps the value in double quotes and escapes it, so quotes
                // or line breaks in name cannot end the header value early.
                appendQuotedEscaped(name, this)
                if (filename != null) {
                    append("; filename=")
                    appendQuotedEscaped(filename, this)
                }
            }
            val headers = Headers.Builder().addUnsafeNonAscii("Content-Disposition", value).build()
            if (headers["Content-Type"] != null) {
                throw IllegalArgumentException("Unexpected header: Content-Type")
            }
            if (headers["Content-Length"] != null) {
                throw IllegalArgumentException("Unexpected header: Content-Length")
            }
            // The body's own content type and length are supplied by RequestBody when the
            // multipart body is written, not through these headers.
            return MultipartBody.Part.create(headers, body)
        }

        // Composes the day's graph. It loads the background for a normal, 23-hour or 25-hour day
        // and, when the response has logs, draws log lines, an optional highlight of log, then
        // rest, cycle, SSB, short-haul and adverse-driving markers. The bitmap is then shown in
        // one of three layouts. A null highlightColor falls back to the same resource as the
        // default.
        @JvmStatic
        @Composable
        fun drawDailyGraph(
            response: DailyLogResponse?,
            dateTime: DateTime,
            log: com.caltafen.domain.model.Log? = null,
            context: Context = LocalContext.current,
            dateHelper: DateHelper,
            iPreference: IPreference,
            highlightColor: Int? = 2131100672
        ) {
            val configuration = LocalConfiguration.current
            val isTablet = configuration.isTablet()
            val isLandscape = configuration.isLandscape()

            // Same daylight-time test as drawMarker. The flags are passed as loadDutyBitmap's
            // isZoomed and isOdd, so a 25-hour day takes its first branch, a 23-hour day its
            // second and any other day its third.
            val isFirst = DutyGraphDrawer.isDaylightTime(dateTime.withTimeAtStartOfDay(), iPreference) &&
                !DayChecks.isDaylightTimeAfter(dateTime, 1, "plusDays(...)", iPreference)
            val isLast = !DutyGraphDrawer.isDaylightTime(dateTime.withTimeAtStartOfDay(), iPreference) &&
                DayChecks.isDaylightTimeAfter(dateTime, 1, "plusDays(...)", iPreference)
            val bitmap = loadDutyBitmap(context, isFirst, isLast)

            // Without a response or its logs nothing is drawn, and the bare background bitmap is
            // still shown below.
            if (response != null && response.logs != null) {
                val canvas = Canvas(bitmap)
                // Logs are filtered, normalised and copied into an ArrayList by DutyGraphDrawer
                // before being sorted in place by startDate ascending.
                var sortedLogs = DutyGraphDrawer.normalizeLogs(ArrayList(DutyGraphDrawer.filterLogs(response.logs)))
                sortedLogs.sortWith(compareBy { it.startDate })
                // With a single log the trimming is skipped, so that log is kept even if it lies
                // entirely before this day.
                if (sortedLogs.size > 1) {
                    // Drop logs that both start and end before this day
                    val startOfDay = dateTime.withTimeAtStartOfDay()
                    // Keeps a log unless it both starts and ends before midnight, and a log with
                    // no end is always kept. A log from 22:00 to 23:30 the previous day is
                    // dropped; one from 22:00 the previous day to 02:00 today is kept.
                    sortedLogs = ArrayList(sortedLogs.filter { entry ->
                        val startsBefore = entry.startDate.datetime(iPreference).isBefore(startOfDay)
                        val endsBefore = entry.endDate?.datetime(iPreference)?.isBefore(startOfDay) == true
                        !startsBefore || !endsBefore
                    })
                }
                for (entry in sortedLogs) {
                    // The following entry is passed as next only when this one has an end date and
                    // is not the last. indexOf finds the first equal entry, so for duplicate
                    // entries the follower of the first copy is used.
                    val next = if (entry.endDate != null && entry != sortedLogs.last()) {
                        sortedLogs[sortedLogs.indexOf(entry) + 1]
                    } else {
                        null
                    }
                    // Tablets get thicker log lines: 5 px against 3 px.
                    val strokeWidth = if (isTablet) 5f else 3f
                    DutyGraphDrawer.drawLogLine(entry, next, canvas, bitmap, strokeWidth, dateTime.toString(), context, iPreference, dateHelper)
                }

                // Highlights log as a filled rectangle clipped to this day. A start on another day
                // moves to midnight, and an end on another day or a missing end moves to
                // 23:59:59.999. With hourWidth 40 and offset 20, 08:30 to 10:15 spans x 360 to
                // 430. Positions use hourOfDay directly, without the daylight correction that
                // drawMarker applies through hourIndex.
                if (log != null) {
                    val date = dateTime.toString()
                    val colorRes = highlightColor ?: 2131100672
                    val highlighted = log.copy()
                    if (highlighted.startDate.datetime(iPreference).ddmmyyyy() != date.datetime(iPreference).ddmmyyyy()) {
                        highlighted.startDate = date.datetime(iPreference).withTimeAtStartOfDay().toString()
                    }
                    // A null endDate compares as null against the formatted date, so it is also
                    // replaced. That is why the endDate!! reads below cannot fail.
                    if (highlighted.endDate?.datetime(iPreference)?.ddmmyyyy() != date.datetime(iPreference).ddmmyyyy()) {
                        highlighted.endDate = date.datetime(iPreference).withTime(23, 59, 59, 999).toString()
                    }
                    val drawArgs = DutyGraphDrawer.graphOffsets(iPreference, date, bitmap)
                    val offset = drawArgs.first.toFloat()
                    val hourWidth = drawArgs.second.toFloat()
                    // Same vertical proportions as drawMarker: the rectangle runs from the bottom
                    // of the 47/264 top band down to the bitmap's bottom.
                    val topOffset = bitmap.height / 264f * 47
                    val graphHeight = bitmap.height - topOffset
                    val paint = Paint()
                    paint.strokeWidth = 4f
                    paint.style = Paint.Style.FILL
                    paint.color = ContextCompat.getColor(context, colorRes)
                    val startHour = highlighted.startDate.datetime(iPreference).hourOfDay * hourWidth + offset
                    val minuteWidth = hourWidth / 60
                    val left = highlighted.startDate.datetime(iPreference).minuteOfHour * minuteWidth + startHour
                    val endHour = hourWidth * highlighted.endDate!!.datetime(iPreference).hourOfDay + offset
                    canvas.drawRect(
                        left,
                        topOffset * 1,
                        minuteWidth * highlighted.endDate!!.datetime(iPreference).minuteOfHour + endHour,
                        graphHeight / 4 * 4 + topOffset,
                        paint
                    )
                }

                // 🔁 Draw all shift markers (REST)
                if (!response.shifts.isNullOrEmpty()) {
                    // Each entry is parsed twice: once with DateTime for drawing and once with
                    // datetime(iPreference) to check that it falls on this day. Entries on other
                    // days are skipped.
                    response.shifts?.forEach { shift ->
                        val shiftTimer = DateTime(shift)
                        if (shift.datetime(iPreference).ddmmyyyy() == dateTime.ddmmyyyy()) {
                            // isTablet is passed as showTooltip, so tablets get the larger label
                            // text and marker box.
                            drawRestMarker(bitmap, canvas, shiftTimer, context, isTablet, iPreference)
                        }
                    }
                }

                // 🔁 Draw all cycle markers (34)
                if (!response.cycles.isNullOrEmpty()) {
                    response.cycles?.forEach { cycle ->
                        val time = DateTime(cycle)
                        if (cycle.datetime(iPreference).ddmmyyyy() == dateTime.ddmmyyyy()) {
                            drawCycleMarker(bitmap, canvas, time, context, isTablet, iPreference)
                        }
                    }
                }

                // 🔁 Draw all SSB markers
                if (!response.ssbs.isNullOrEmpty()) {
                    response.ssbs?.forEach { ssb ->
                        val ssbTimer = DateTime(ssb)
                        if (ssb.datetime(iPreference).ddmmyyyy() == dateTime.ddmmyyyy()) {
                            drawSsbMarker(bitmap, canvas, ssbTimer, context, isTablet, iPreference)
                        }
                    }
                }

                val shortHaul = LogParameterEnum.SHORT_HAUL
                val adverseDriving = LogParameterEnum.ADVERSE_DRIVING
                // Special markers are taken from the unfiltered response.logs and are drawn at
                // each entry's startDate when it falls on this day.
                val specialLogs = response.logs.filter { entry ->
                    entry.startDate.datetime(iPreference).ddmmyyyy() == dateTime.ddmmyyyy() && (
                        (entry.eventCode == shortHaul.eventCode && entry.eventType == shortHaul.eventType) ||
                        (entry.eventCode == adverseDriving.eventCode && entry.eventType == adverseDriving.eventType))
                }
                // The two checks below are independent ifs rather than else-if, so an entry
                // matching both parameter pairs would get both markers at the same x.
                if (specialLogs.isNotEmpty()) {
                    for (entry in specialLogs) {
                        if (entry.eventCode == shortHaul.eventCode && entry.eventType == shortHaul.eventType) {
                            // Short-haul and adverse-driving markers go through drawMarker
                            // directly with their own labels and colour resources, placed at the
                            // entry's start time.
                            drawMarker(bitmap, canvas, DateTime(entry.startDate), context, isTablet, iPreference, "SHH", 2131100767, 2131100767)
                        }
                        if (entry.eventCode == adverseDriving.eventCode && entry.eventType == adverseDriving.eventType) {
                            drawMarker(bitmap, canvas, DateTime(entry.startDate), context, isTablet, iPreference, "ADC", 2131099679, 2131099679)
                        }
                    }
                }
            }

            // In the big version a tablet shows the bitmap fitted to its space. A phone shows it
            // at a fixed height of 250 dp in landscape or 130 dp in portrait with FillHeight, so
            // the wider image scrolls horizontally. Otherwise the image fills the width.
            if (UserPref.bigVersion.value) {
                if (isTablet) {
                    renderBitmapImage(
                        bitmap.asImageBitmap(),
                        Modifier.padding(start = 6.dp, top = 12.dp, end = 6.dp)
                    )
                } else {
                    Column(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                        renderBitmapImage(
                            bitmap.asImageBitmap(),
                            Modifier
                                .padding(start = 6.dp, top = 12.dp, end = 6.dp)
                                .height(if (isLandscape) 250.dp else 130.dp),
                            ContentScale.FillHeight
                        )
                    }
                }
            } else {
                renderBitmapImage(bitmap.asImageBitmap(), Modifier.fillMaxWidth(1f), ContentScale.FillWidth)
            }
        }

        // Looks up a class without running its static initialisers. It returns null only for
        // ClassNotFoundException; linkage errors propagate.
        @JvmStatic
        fun findClassOrNull(fqName: String, loader: ClassLoader?): Class<*>? {
            return try {
                Class.forName(fqName, false, loader)
            } catch (ignored: ClassNotFoundException) {
                null
            }
        }

        // Checks the whole text, from 0 to its length, for link annotations; empty text gives the
        // range 0 to 0.
        @JvmStatic
        fun hasLinkSpan(span: AnnotatedString): Boolean = span.hasLinkAnnotations(0, span.text.length)

        // Runs DataStore migrations inside one updateData. Each migration sees the output of the
        // previous one and runs only if shouldMigrate says so. Clean-ups for the migrations that
        // ran are collected and executed in order after the update completes. If updateData
        // throws, no clean-up runs.
        @JvmStatic
        suspend fun <T> invokeAllSuspend(migrations: List<DataMigration<T>>, api: InitializerApi<T>) {
            val cleanUps = mutableListOf<suspend () -> Unit>()
            api.updateData { startingData ->
                var data = startingData
                for (migration in migrations) {
                    if (migration.shouldMigrate(data)) {
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }
            // Run every clean-up, keeping the first failure and suppressing the rest into it
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    if (cleanUpFailure == null) {
                        cleanUpFailure = exception
                    } else {
                        cleanUpFailure.addSuppressed(exception)
                    }
                }
            }
            // The rest of the clean-ups still run before the first failure is rethrown, with any
            // later failures attached as suppressed.
            cleanUpFailure?.let { throw it }
        }

        // sRGB encoding of a linear component in 0 to 1: a linear part below 0.0031308, a 1/2.4
        // power above. 0.002 maps to about 0.026, 0.5 to about 0.735, and 1 to 1.
        @JvmStatic
        fun linearToSrgb(component: Float): Float =
            if (component <= 0.0031308f) component * 12.92f
            else (Math.pow(component.toDouble(), (1.0f / 2.4f).toDouble()) * 1.055f.toDouble() - 0.055f.toDouble()).toFloat()

        // Inverse of linearToSrgb: a linear part up to 0.04045, a 2.4 power above. 0.5 maps to
        // about 0.214, and 1 stays 1.
        @JvmStatic
        fun srgbToLinear(component: Float): Float =
            if (component <= 0.04045f) component / 12.92f
            else Math.pow(((component + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()

        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun throwIfFailure(value: Any?) {
            // Unwraps a value made by createFailure: a failure rethrows its exception, and any
            // other value, null included, passes silently.
            if (value is Result.Failure) throw value.exception
        }

        // Maps the whole file behind uri read-only into memory. The mapping stays valid after the
        // channel and descriptor are closed by use. It returns null when the resolver gives no
        // descriptor or an IOException occurs, including a missing file; other exceptions such as
        // SecurityException propagate.
        @JvmStatic
        fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            return try {
                resolver.openFileDescriptor(uri, "r", null)?.use { parcelFileDescriptor ->
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { inputStream ->
                        val channel = inputStream.channel
                        val declaredLength = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, declaredLength)
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        // Each call returns a new MutableInteractionSource; inside composition the caller must
        // remember it to keep one instance across recompositions.
        @JvmStatic
        fun createEmptyCache(): MutableInteractionSource = MutableInteractionSource()

        // Builds a grey location pin once per call site through remember. The 16 by 16 viewport is
        // drawn at 24 dp, so path coordinates scale by 1.5. The two subpaths are the pin outline
        // and a circle of radius about 1.67 centred at (8, 7.33).
        @JvmStatic
        @Composable
        fun getLocationIcon(): ImageVector = remember {
            ImageVector.Builder(
                name = "Location filled (1)",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 16f,
                viewportHeight = 16f
            ).apply {
                path(fill = SolidColor(Color(0xFF89909C))) {
                    moveTo(12.1047f, 11.2558f)
                    lineTo(11.3133f, 12.0384f)
                    curveTo(10.7301f, 12.6109f, 9.9733f, 13.3468f, 9.0428f, 14.2466f)
                    curveTo(8.4613f, 14.8088f, 7.5387f, 14.8087f, 6.9573f, 14.2464f)
                    lineTo(4.62992f, 11.9825f)
                    curveTo(4.3374f, 11.6953f, 4.0926f, 11.4531f, 3.8953f, 11.2558f)
                    curveTo(1.6284f, 8.9889f, 1.6284f, 5.3135f, 3.8953f, 3.0465f)
                    curveTo(6.1623f, 0.7796f, 9.8377f, 0.7796f, 12.1047f, 3.0465f)
                    curveTo(14.3716f, 5.3135f, 14.3716f, 8.9889f, 12.1047f, 11.2558f)
                    close()
                    moveTo(9.6668f, 7.33431f)
                    curveTo(9.6668f, 6.4138f, 8.9206f, 5.6675f, 8.0f, 5.6675f)
                    curveTo(7.0794f, 5.6675f, 6.3332f, 6.4138f, 6.3332f, 7.3343f)
                    curveTo(6.3332f, 8.2549f, 7.0794f, 9.0011f, 8.0f, 9.0011f)
                    curveTo(8.9206f, 9.0011f, 9.6668f, 8.2549f, 9.6668f, 7.3343f)
                    close()
                }
            }.build()
        }

        // Adds a shadow layer only when it would have an effect. clip defaults to true for
        // positive elevation, and with 0 dp and clip false the modifier is returned unchanged, so
        // no graphics layer is added.
        @JvmStatic
        fun applyGraphicsShadow(
            modifier: Modifier,
            shadowElevation: Dp,
            shape: Shape = RectangleShape,
            clip: Boolean = shadowElevation > 0.dp,
            ambientColor: Color = DefaultShadowColor,
            spotColor: Color = DefaultShadowColor
        ): Modifier =
            if (shadowElevation > 0.dp || clip) {
                modifier.shadow(shadowElevation, shape, clip, ambientColor, spotColor)
            } else {
                modifier
            }

        // Builds a surface modifier in this order: an unclipped shadow, the border, the
        // background, then a clip to shape. The border draws over the background and the final
        // clip confines the content to shape. A null border adds nothing.
        @JvmStatic
        fun applyBackgroundBorder(
            modifier: Modifier,
            shape: Shape,
            backgroundColor: Color,
            border: BorderStroke?,
            elevation: Dp
        ): Modifier {
            val shadowed = applyGraphicsShadow(modifier, elevation, shape, clip = false)
            var borderModifier: Modifier = Modifier
            if (border != null) {
                borderModifier = borderModifier.border(border.width, border.brush, shape)
            }
            return shadowed.then(borderModifier).background(backgroundColor, shape).clip(shape)
        }

        // Lightens only the theme's surface colour, and only when an overlay is present, the theme
        // is dark and the elevation is positive. Alpha is (4.5 ln(e + 1) + 2) / 100, so 1 dp gives
        // about 5.1 % and 8 dp about 11.9 % of the content colour composited over the surface.
        @JvmStatic
        @Composable
        fun adjustColorOpacity(
            color: Color,
            elevationOverlay: ElevationOverlay?,
            absoluteElevation: Dp
        ): Color {
            var result = color
            val colors = MaterialTheme.colors
            if (result == colors.surface && elevationOverlay != null) {
                // Lighten the surface of dark themes by its elevation
                if (absoluteElevation > 0.dp && !colors.isLight) {
                    val alpha = (ln((absoluteElevation.value + 1).toDouble()).toFloat() * 4.5f + 2f) / 100f
                    result = contentColorFor(result).copy(alpha = alpha).compositeOver(result)
                }
            }
            return result
        }

        // Rounds to the nearest Int, with halves going up, so 2.5 gives 3 and -2.5 gives -2. NaN
        // throws. Values beyond the Int range saturate to Int.MAX_VALUE or Int.MIN_VALUE instead
        // of wrapping.
        @JvmStatic
        fun roundToInt(value: Double): Int {
            return if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else if (value > 2.147483647E9) {
                Int.MAX_VALUE
            } else {
                if (value < -2.147483648E9) Int.MIN_VALUE else Math.round(value).toInt()
            }
        }

        // Math.round on a Float already returns an Int and saturates out-of-range values, so only
        // NaN needs a separate check here.
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            return if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else Math.round(value)
        }

        // Only the sign matters: any negative value gives negative infinity, while zero and
        // positive values give positive infinity.
        @JvmStatic
        fun selectSignedColor(value: Long): Duration =
            if (value < 0L) -Duration.INFINITE else Duration.INFINITE

        // The block runs lazily: each hasNext or next resumes it up to the following yield, and
        // nothing runs before the first call.
        @JvmStatic
        fun <T> createScopeHolder(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> = iterator(block)

        // Converts pairs to a Bundle by runtime type, sized to the pair count. Branch order
        // decides overlaps. A Bundle is caught before Parcelable, and a String is stored as a
        // CharSequence before the Serializable branch. Arrays are sorted by their component type.
        // Unsupported types throw IllegalArgumentException naming the key.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                when (value) {
                    // A null value is stored as a null String, so the key is still present in the
                    // bundle.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> when {
                        // isArrayOf checks the array's declared component type, not its elements.
                        // An Array<Any> that holds only strings matches none of these and throws.
                        value.isArrayOf<Parcelable>() -> {
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        }
                        value.isArrayOf<String>() -> {
                            bundle.putStringArray(key, value as Array<String>)
                        }
                        value.isArrayOf<CharSequence>() -> {
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        }
                        value.isArrayOf<Serializable>() -> {
                            bundle.putSerializable(key, value as Serializable)
                        }
                        else -> {
                            // componentType is non-null here because value is known to be an
                            // array.
                            val valueType = value.javaClass.componentType!!.canonicalName
                            val details = "Illegal value array type $valueType for key \"$key\""
                            throw IllegalArgumentException(details)
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        val valueType = value.javaClass.canonicalName
                        val details = "Illegal value type $valueType for key \"$key\""
                        throw IllegalArgumentException(details)
                    }
                }
            }
            return bundle
        }

        // Suspends until the lifecycle is at least STARTED, returning at once if it already is. A
        // DESTROYED lifecycle never reaches STARTED, so the call then waits until it is cancelled.
        // The observer is removed in finally whether the wait resumed or was cancelled.
        @JvmStatic
        suspend fun awaitLifecycleStarted(lifecycle: Lifecycle) {
            if (lifecycle.currentState >= Lifecycle.State.STARTED) return
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = object : DefaultLifecycleObserver {
                        override fun onStart(owner: LifecycleOwner) {
                            continuation.resume(Unit)
                        }
                    }
                    observer = startObserver
                    // LifecycleRegistry replays events up to its current state to a new observer,
                    // so a start that happened after the check above still reaches onStart.
                    lifecycle.addObserver(startObserver)
                }
            } finally {
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        // A null argument is ignored, and only IOException from close is swallowed; runtime
        // exceptions propagate.
        @JvmStatic
        fun closeQuietly(closable: Closeable?) {
            if (closable != null) {
                try {
                    closable.close()
                } catch (ignored: IOException) {
                }
            }
        }

        // Shows the timer dialog with fixed dark background and border colours. Dismiss requests
        // go to a remembered no-op, so back presses and outside taps do nothing; it closes only
        // when the caller stops composing it. usePlatformDefaultWidth false lets the content
        // decide its own width.
        @JvmStatic
        @Composable
        fun renderTimeline(state: DialogState) {
            val background = Color(0xFF212224)
            val borderColor = Color(0xFF424348)
            val contentColor = contentColorFor(background)
            val scrollState = rememberScrollState()
            val context = LocalContext.current
            val properties = DialogProperties(usePlatformDefaultWidth = false)
            val onDismiss = remember<() -> Unit> { {} }
            Dialog(onDismissRequest = onDismiss, properties = properties) {
                TimerDialogContent(background, state, scrollState, contentColor, borderColor, context)
            }
        }

        // Shows the log summary dialog. The four toggles are saveable, so they survive
        // configuration changes. renderPager measures an invisible full-size spacer and writes its
        // height into headerHeight, which starts at 0 dp until the first layout. The toggles are
        // passed in the order third, fourth, first, second.
        @JvmStatic
        @Composable
        fun renderLogSummary(viewModel: LogsViewModel, onDismiss: () -> Unit) {
            val isTablet = LocalConfiguration.current.isTablet()
            val firstToggle = rememberSaveable { mutableStateOf(false) }
            val secondToggle = rememberSaveable { mutableStateOf(false) }
            val thirdToggle = rememberSaveable { mutableStateOf(false) }
            val fourthToggle = rememberSaveable { mutableStateOf(false) }
            LocalContext.current
            val headerHeight = remember { mutableStateOf(0.dp) }
            // Remembering the lambda keeps its identity stable, so renderPager's remember keyed on
            // it keeps the same positioning callback.
            val onHeightMeasured = remember { { height: Dp -> headerHeight.value = height } }
            renderPager(onHeightMeasured)
            Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                LogSummaryContent(headerHeight, viewModel, onDismiss, isTablet, thirdToggle, fourthToggle, firstToggle, secondToggle)
            }
        }

        // Like renderCardWithBorder, plus a click handler. clickable comes after
        // applyBackgroundBorder, so the ripple and touch area follow the clipped shape. The
        // elevation is added to LocalAbsoluteElevation, so surfaces nested inside get a stronger
        // dark-theme tint.
        @JvmStatic
        @Composable
        fun renderActionButton(
            onClick: () -> Unit,
            modifier: Modifier,
            enabled: Boolean,
            shape: Shape,
            color: Color,
            contentColor: Color,
            border: BorderStroke?,
            elevation: Dp,
            interactionSource: MutableInteractionSource,
            content: @Composable () -> Unit
        ) {
            val absoluteElevation = LocalAbsoluteElevation.current + elevation
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalAbsoluteElevation provides absoluteElevation
            ) {
                Box(
                    modifier = applyBackgroundBorder(
                        modifier,
                        shape,
                        adjustColorOpacity(color, LocalElevationOverlay.current, absoluteElevation),
                        border,
                        elevation
                    ).clickable(
                        interactionSource = interactionSource,
                        indication = LocalIndication.current,
                        enabled = enabled,
                        onClick = onClick
                    ),
                    propagateMinConstraints = true
                ) {
                    content()
                }
            }
        }

        @JvmStatic
        @Composable
        fun renderCenteredContent(
            modifier: Modifier,
            content: @Composable () -> Unit
        ) {
            // Delegates to renderContentBox, which provides a ViewHolder to the content.
            renderContentBox(modifier, content)
        }

        // Same surface as renderActionButton without click handling. Defaults give a rectangular
        // theme surface with a matching content colour, no border and no elevation.
        @JvmStatic
        @Composable
        fun renderCardWithBorder(
            modifier: Modifier,
            shape: Shape = RectangleShape,
            color: Color = MaterialTheme.colors.surface,
            contentColor: Color = contentColorFor(color),
            border: BorderStroke? = null,
            elevation: Dp = 0.dp,
            content: @Composable () -> Unit
        ) {
            val absoluteElevation = LocalAbsoluteElevation.current + elevation
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalAbsoluteElevation provides absoluteElevation
            ) {
                Box(
                    modifier = applyBackgroundBorder(
                        modifier,
                        shape,
                        adjustColorOpacity(color, LocalElevationOverlay.current, absoluteElevation),
                        border,
                        elevation
                    ),
                    propagateMinConstraints = true
                ) {
                    content()
                }
            }
        }

        // Draws a painter as a leaf layout. Accessibility semantics are added only for a non-null
        // description, so decorative images stay out of the accessibility tree. The layout reports
        // its incoming minimum size. Modifier.paint, which sizes to the painter's intrinsic size
        // by default, raises those constraints, so an unconstrained call ends up at the painter's
        // size. clipToBounds keeps drawing inside the bounds.
        @JvmStatic
        @Composable
        fun renderPainterIcon(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            alignment: Alignment = Alignment.Center,
            contentScale: ContentScale = ContentScale.Fit,
            alpha: Float = 1f,
            colorFilter: ColorFilter? = null
        ) {
            val semanticsModifier = if (contentDescription != null) {
                Modifier.semantics {
                    this.contentDescription = contentDescription
                    this.role = Role.Image
                }
            } else {
                Modifier
            }
            Layout(
                modifier = modifier
                    .then(semanticsModifier)
                    .clipToBounds()
                    .paint(
                        painter,
                        alignment = alignment,
                        contentScale = contentScale,
                        alpha = alpha,
                        colorFilter = colorFilter
                    )
            ) { _, constraints ->
                layout(constraints.minWidth, constraints.minHeight) {}
            }
        }

        @JvmStatic
        @Composable
        fun renderVectorIcon(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            alignment: Alignment = Alignment.Center,
            colorFilter: ColorFilter? = null
        ) {
            // Always fits the vector at full opacity; only alignment and colour filter can be
            // chosen by the caller.
            renderPainterIcon(
                rememberVectorPainter(imageVector),
                contentDescription,
                modifier,
                alignment,
                ContentScale.Fit,
                1f,
                colorFilter
            )
        }

        // Keeps one ViewHolder per host View. A new View creates a new holder, and the
        // DisposableEffect keyed on the holder disposes the old one when it is replaced or leaves
        // composition.
        @JvmStatic
        @Composable
        fun rememberViewHolder(onDetached: () -> Unit): ViewHolder {
            val view = LocalView.current
            val holder = remember(view) { ViewHolder(view, null, onDetached) }
            DisposableEffect(holder) {
                onDispose { holder.dispose() }
            }
            return holder
        }

        @JvmStatic
        @Composable
        fun renderBitmapImage(
            bitmap: ImageBitmap,
            modifier: Modifier,
            contentScale: ContentScale = ContentScale.Fit
        ) {
            // The painter is remembered per bitmap, covers the whole bitmap from offset zero and
            // scales with low filter quality.
            val painter = remember(bitmap) {
                BitmapPainter(bitmap, IntOffset.Zero, IntSize(bitmap.width, bitmap.height), FilterQuality.Low)
            }
            renderPainterIcon(painter, null, modifier, Alignment.Center, contentScale, 1f, null)
        }

        // Provides a ViewHolder to the content through LocalViewHolder. When the holder detaches,
        // onDetached resets anchorState to null; the lambda is remembered so the holder keeps one
        // callback.
        @JvmStatic
        @Composable
        fun renderContentBox(
            modifier: Modifier,
            content: @Composable () -> Unit
        ) {
            val anchorState = remember { mutableStateOf<Any?>(null) }
            val onDetached = remember { { anchorState.value = null } }
            val holder = rememberViewHolder(onDetached)
            CompositionLocalProvider(LocalViewHolder provides holder) {
                ViewHolderContent(modifier, anchorState, content)
            }
        }

        @JvmStatic
        @Composable
        fun renderTimerCell(
            color: Color,
            title: String?,
            value: String,
            ssbValue: String? = null
        ) {
            // Fills the available width and aligns the cell's content to the start; a null
            // ssbValue is passed through unchanged.
            Box(
                modifier = Modifier.fillMaxWidth(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                TimerCellContent(color, title, value, ssbValue)
            }
        }

        // Counts down from totalSeconds once per second and shows hours and minutes as HH:MM;
        // seconds are not shown. A new totalSeconds creates a new state, and the LaunchedEffect
        // keyed on that state restarts the loop. 3725 s shows 01:02. The loop stops at zero, and a
        // negative start never runs it.
        @JvmStatic
        @Composable
        fun renderDurationLabel(
            totalSeconds: Int,
            modifier: Modifier
        ) {
            val seconds = remember(totalSeconds) { mutableStateOf(totalSeconds) }
            LocalConfiguration.current.isTablet()
            LaunchedEffect(seconds) {
                while (seconds.value > 0) {
                    delay(1000L)
                    seconds.value = seconds.value - 1
                }
            }
            val unit = TimeUnit.SECONDS
            val hours = unit.toHours(seconds.value.toLong())
            // Minutes left over after whole hours: total minutes minus hours times 60. For 3725 s
            // this is 62 - 60 = 2.
            val minutes = unit.toMinutes(seconds.value.toLong()) - TimeUnit.HOURS.toMinutes(unit.toHours(seconds.value.toLong()))
            // %02d only sets a minimum width, so 100 hours or more show three or more digits.
            // String.format uses the default locale's digits.
            val formatted = String.format("%02d:%02d", hours, minutes)
            unit.toSeconds(seconds.value.toLong())
            TimeUnit.MINUTES.toSeconds(unit.toMinutes(seconds.value.toLong()))

            Text(
                text = formatted,
                modifier = modifier,
                color = LocalAppColors.current.textPrimary,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(2131296259)),
                maxLines = 1
            )
        }

        // Lays out an empty spacer that fills the available space minus the navigation bar inset
        // and 30 dp at the bottom. It reports its height in dp after each positioning pass;
        // renderLogSummary uses that height for its header.
        @JvmStatic
        @Composable
        fun renderPager(onHeightMeasured: (Dp) -> Unit) {
            val density = LocalDensity.current
            val modifier = Modifier
                .fillMaxSize(1f)
                .navigationBarsPadding()
                .padding(bottom = 30.dp)
            // Keyed on the callback and the density, so a density change converts pixels with the
            // new value.
            val onPositioned = remember(onHeightMeasured, density) {
                { coordinates: LayoutCoordinates ->
                    onHeightMeasured(with(density) { coordinates.size.height.toDp() })
                }
            }
            Spacer(modifier.onGloballyPositioned(onPositioned))
        }

        @JvmStatic
        @Composable
        fun renderValueLabel(
            modifier: Modifier,
            color: Color,
            title: String?,
            value: String,
            subtitle: String?,
            startOffset: Float = 0f,
            progress: Float,
            size: Float
        ) {
            // The square box takes surfaceVariant as the background colour for the content; only
            // progress, colour, offset, size and title are handed to ValueLabelContent.
            val background = LocalAppColors.current.surfaceVariant
            Box(modifier = modifier.aspectRatio(1f)) {
                ValueLabelContent(progress, color, background, startOffset, size, title)
            }
        }

        @JvmStatic
        @Composable
        fun renderTimerRow(
            status: String?,
            drivingTime: String?,
            progress: Float,
            ssbTime: String?
        ) {
            // A square at 90 % of the available width with the driving content centred in it.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .aspectRatio(1f),
                contentAlignment = Alignment.Center
            ) {
                DrivingTimerContent(status, progress, drivingTime, ssbTime)
            }
        }

        // Shows the full drive panel only while the last log is a driving status; otherwise the
        // placeholder receives both states. Timer strings are parsed with toFloatOrNull, so
        // missing or unparsable main timers show as zero. SSB values stay null in the same cases
        // rather than becoming zero.
        @JvmStatic
        @Composable
        fun renderDriveStatusPanel(
            timers: MutableState<DailyTimersResponse?>,
            lastlog: MutableState<com.caltafen.domain.model.Log?>
        ) {
            val lastLog = lastlog.value
            if (lastLog != null && lastLog.isDriveStatus()) {
                Column {
                    val colors = LocalAppColors.current
                    // Top row at 64 % width with the driving gauge; status falls back to an empty
                    // string when there is no last log.
                    Row(
                        modifier = Modifier
                            .background(colors.surface, RectangleShape)
                            .fillMaxWidth(0.64f)
                            .fillMaxHeight(1f)
                            .background(colors.surface, RectangleShape),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val status = lastlog.value?.getLogStatus() ?: ""
                        val drivingTime = (timers.value?.timers?.driving?.toFloatOrNull() ?: 0f).toHHmm()
                        // Progress falls back to 0 when timers are missing; otherwise
                        // TimerProgress computes it from the whole response.
                        val progress = timers.value?.let { TimerProgress.drivingProgress(it) } ?: 0f
                        val ssbDriving = timers.value?.ssbTimers?.driving?.toFloatOrNull()?.toHHmm()
                        renderTimerRow(status, drivingTime, progress, ssbDriving)
                    }
                    // Bottom row with break, shift and cycle cells spaced evenly; only the shift
                    // cell also gets an SSB value.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .fillMaxHeight(1f)
                            .background(colors.surfaceVariant, RectangleShape),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        val breakTime = (timers.value?.timers?.timeBreak?.toFloatOrNull() ?: 0f).toHHmm()
                        renderTimerCell(TimerColors.breakColor, "Break", breakTime)
                        val shiftTime = (timers.value?.timers?.shift?.toFloatOrNull() ?: 0f).toHHmm()
                        val ssbShift = timers.value?.ssbTimers?.shift?.toFloatOrNull()?.toHHmm()
                        renderTimerCell(TimerColors.shiftColor, "Shift", shiftTime, ssbShift)
                        val cycleTime = (timers.value?.timers?.cycle?.toFloatOrNull() ?: 0f).toHHmm()
                        renderTimerCell(TimerColors.cycleColor, "Cycle", cycleTime)
                    }
                }
            } else {
                Box {
                    DriveStatusPlaceholder(lastlog, timers)
                }
            }
        }

        // Confirm dialog. Back presses and outside taps reach onDismissRequest only when
        // isDismissible, but the dismiss button receives onDismissRequest directly and always
        // calls it. A non-null properties argument replaces the derived DialogProperties, and
        // usePlatformDefaultWidth is then ignored.
        @JvmStatic
        @Composable
        fun renderConfirmDialog(
            onDismissRequest: () -> Unit,
            modifier: Modifier = Modifier,
            shape: Shape = RectangleShape,
            backgroundColor: Color = LocalAppColors.current.surface,
            contentColor: Color = contentColorFor(backgroundColor),
            border: BorderStroke? = null,
            elevation: Dp = 0.dp,
            confirmText: String = stringResource(2131886265),
            dismissText: String = stringResource(2131886206),
            confirmColor: Color? = null,
            dismissColor: Color? = null,
            showDivider: Boolean = false,
            isDismissible: Boolean = true,
            onConfirmBtnClicked: () -> Unit,
            showConfirmButton: Boolean = true,
            showDismissButton: Boolean = true,
            usePlatformDefaultWidth: Boolean = true,
            isLoading: Boolean = false,
            properties: DialogProperties? = null,
            title: (@Composable () -> Unit)? = null,
            buttonHeight: Dp = 48.dp,
            content: @Composable () -> Unit
        ) {
            val scrollState = rememberScrollState()
            val dialogProperties = properties ?: DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth)
            // Keyed on both inputs, so a changed callback or a changed isDismissible flag gives a
            // new wrapper.
            val onDismiss = remember(onDismissRequest, isDismissible) {
                { if (isDismissible) onDismissRequest() }
            }
            Dialog(onDismissRequest = onDismiss, properties = dialogProperties) {
                ConfirmDialogContent(
                    backgroundColor, scrollState, title, isLoading, confirmText, onConfirmBtnClicked,
                    dismissColor, confirmColor, dismissText, onDismissRequest, showConfirmButton,
                    showDismissButton, showDivider, buttonHeight, modifier, shape, contentColor,
                    border, elevation, content
                )
            }
        }
    }
}

/**
 * Quotes a header parameter for createFormDataPart, escaping as the comment below describes. x"y
 * followed by a line break and then z becomes "x\"y%0Az", with the surrounding quotes included.
 */
private fun appendQuotedEscaped(string: String, sb: StringBuilder) {
    sb.append('"')
    for (char in string) {
        // Quotes and backslashes are escaped, so a\b becomes "a\\b". Line breaks become %0A and
        // %0D, and all other characters pass through.
        if (char == '\n') { sb.append("%0A"); continue }
        if (char == '\r') { sb.append("%0D"); continue }
        // Only the two characters that could end or break the quoted string get a backslash; other
        // characters, non-ASCII ones included, are copied unchanged.
        if (char == '"' || char == '\\') sb.append('\\')

        sb.append(char)
    }
    sb.append('"')
}
