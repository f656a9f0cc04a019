/*
 * Collects unrelated helpers in one abstract class and its companion object: typeface creation and
 * nearest-font matching, theme-attribute readers that try a resource-id lookup before the
 * TypedArray's own value, Compose widgets for network status, speed gauges and daily duty-log
 * graphs, and low-level utilities for files, lazies, reflection, coroutines, scrolling, executors
 * and strings. The graph composables load a bitmap through DutyGraphUtils, paint sorted log
 * segments and then day-matched markers onto it, and finally show alert banners above the image.
 * ShowBitrateGauge draws an animated arc around ShowSpeedStats, which formats its number with
 * formatBytes and picks the unit with the same log-1024 rule. ShowConnectionCard chooses one of
 * three status chips. Shared mutable state is limited to the cached close icon in the companion
 * and the static field h of a0.b_2, which obtainTextLayoutCache reads and writes.
 */
package app.ui.helpers

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.widget.EdgeEffect
import android.widget.ImageView
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat
import app.devices.TextUtils2
import app.state.runtime.*
import app.logs.copyLogs
import app.logs.drawLogSegment
import app.logs.filterDutyLogs
import app.logs.isDaylightSavingTime
import app.sidesheet.UiUtils
import app.ui.adversereason.NetworkReasonWrapper
import app.ui.alerts.AlertType
import app.ui.dutygraph.DutyGraphUtils
import app.theme.ColorSchemes
import com.caltafen.core.enums.NetworkStatus
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.google.android.gms.tasks.Task
import java.io.FileNotFoundException
import java.io.IOException
import java.text.DecimalFormat
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.FileSystem
import okio.Path
import org.joda.time.DateTime

/**
 * Subclasses must supply createFromFontFamilyEntry and createFromFontInfo, while the open methods
 * give default behaviour they may override.
 */
abstract class ComposeViewUtils {

    private val CounterCache = ConcurrentHashMap<Any, Any>()

    /**
     * Builds a Typeface from the font resource id by copying it into a temporary file and loading
     * that file, and returns null instead of throwing when any step fails.
     */
    open fun createFromResourceFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        // When no temporary file can be obtained, the method returns before entering the try, so
        // nothing needs deleting.
        val tmpFile = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            if (!TypefaceCompatUtil.copyToFile(tmpFile, resources, id)) {
                return null
            }
            // A RuntimeException from createFromFile is caught below and turned into a null
            // result, so callers only ever see null or a typeface.
            return Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The finally block also runs on the early null return after a failed copy, so each
            // call removes its temporary file whatever the outcome.
            tmpFile.delete()
        }
    }

    /**
     * Picks the font whose weight and italic flag are closest to the requested [style].
     */
    open fun findBestFontInfo(fonts: Array<FontsContractCompat.FontInfo>, style: Int): FontsContractCompat.FontInfo? {
        // Regular styles aim for weight 400 and BOLD aims for 700. For a BOLD request, a 400
        // upright font scores 600, and a 600 italic font scores 200 + 1 = 201, so the italic one
        // wins.
        val targetWeight = if ((style and Typeface.BOLD) == 0) 400 else 700
        val isTargetItalic = (style and Typeface.ITALIC) != 0
        var best: FontsContractCompat.FontInfo? = null
        var bestDiff = Int.MAX_VALUE
        for (font in fonts) {
            // Weight gaps are doubled and are therefore always even, while an italic mismatch adds
            // only 1. The italic flag only decides between fonts whose weight distance to the
            // target is equal.
            val diff = abs(font.weight - targetWeight) * 2 + (if (font.isItalic == isTargetItalic) 0 else 1)
            // The strict comparison keeps the earliest font among equal scores. An empty array
            // leaves best unset and returns null.
            if (best == null || bestDiff > diff) {
                best = font
                bestDiff = diff
            }
        }
        return best
    }

    abstract fun createFromFontFamilyEntry(
        context: Context,
        entry: K1.f_2,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun createFromFontInfo(
        context: Context,
        fonts: Array<FontsContractCompat.FontInfo>,
        style: Int
    ): Typeface?

    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        // The base implementation throws unconditionally, so this entry point can only succeed
        // through a subclass that overrides it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    companion object {

        @JvmField
        var closeIconCache: ImageVector? = null

        @JvmField
        var secondaryIconCache: ImageVector? = null

        /**
         * Maps each declared type parameter of [from] to the default type of the matching
         * declared type parameter of [to].
         */
        @JvmStatic
        fun createTypeSubstitutor(from: I7.e_2, to: I7.e_2): x8.O_2 {
            from.l().size
            to.l().size
            // The keys of the resulting map come from calling o() on each declared parameter of
            // from, and the values from running each parameter of to through k() and a_2.A.
            val typeParameters = from.l().map { it.o() }
            val types = to.l().map { android.support.v4.media.session.a_2.A(it.k()) }
            // zip stops at the shorter list, so any extra parameters on either side are left out
            // of the map. If two keys are equal, toMap keeps the later pairing.
            return x8.O_2(typeParameters.zip(types).toMap(), false)
        }

        /**
         * Deletes everything below [directory], continuing past failures and rethrowing the first one.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun deleteContents(fileSystem: FileSystem, directory: Path) {
            // A directory that does not exist counts as already empty, and the method returns
            // without error.
            val children = try {
                fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            // Holds only the first failure, so the loop can keep deleting the remaining children
            // before anything is reported.
            var exception: IOException? = null
            for (child in children) {
                try {
                    // Subdirectories are emptied depth-first before they are deleted themselves.
                    // An IOException thrown by the recursive call is caught in this loop like any
                    // other.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteContents(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    // Later failures are dropped once one is recorded. For example, if two
                    // children fail, only the first child's exception reaches the caller.
                    if (exception == null) {
                        exception = e
                    }
                }
            }
            // The rethrow happens only after every child has been attempted, so a partial failure
            // still removes as much as it can.
            if (exception != null) {
                throw exception
            }
        }

        /**
         * Reuses [previous] or the last created instance when all inputs still match, otherwise creates
         * and remembers a new one.
         */
        @JvmStatic
        fun obtainTextLayoutCache(
            previous: a0.b_2?,
            layoutDirection: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver
        ): a0.b_2 {
            // A candidate matches when the layout direction is equal, the default-resolved style
            // is equal, field c.m equals density.density, and the resolver is the very same object
            // by identity. fontScale is not part of this comparison.
            if (previous != null && layoutDirection == previous.a &&
                resolveDefaults(style, layoutDirection) == previous.b &&
                density.density == previous.c.m && fontFamilyResolver === previous.d
            ) {
                return previous
            }
            // This second check uses the static field h, which the last line of this method sets,
            // so callers without a previous instance still reuse the most recent match.
            val last = a0.b_2.h
            if (last != null && layoutDirection == last.a &&
                resolveDefaults(style, layoutDirection) == last.b &&
                density.density == last.c.m && fontFamilyResolver === last.d
            ) {
                return last
            }
            // Only reached when neither candidate matches. The new instance stores the resolved
            // style and an object built from the density and fontScale numbers, not the Density
            // passed in.
            val resolvedStyle = resolveDefaults(style, layoutDirection)
            val densityCopy = u1.d_2(density.density, density.fontScale)
            // Writing the new instance to h makes it the fallback candidate for the next call.
            return a0.b_2(layoutDirection, resolvedStyle, densityCopy, fontFamilyResolver).also { a0.b_2.h = it }
        }

        /**
         * Builds the vector on first access and stores it in closeIconCache, so later reads return
         * the same ImageVector without rebuilding it.
         */
        @JvmStatic
        val closeIcon: ImageVector
            get() {
                val cached = closeIconCache
                if (cached != null) {
                    return cached
                }

                return ImageVector.Builder(
                    name = "Filled.Close",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).apply {
                    // Every path vertex lies between 5 and 19 in the 24 by 24 viewport. Together
                    // they outline a cross whose two bars meet at the centre (12, 12) and are
                    // about 1.41 units off the corner diagonals.
                    path(
                        fill = SolidColor(E0.u_2.b)
                    ) {
                        moveTo(19f, 6.41f)
                        lineTo(17.59f, 5f)
                        lineTo(12f, 10.59f)
                        lineTo(6.41f, 5f)
                        lineTo(5f, 6.41f)
                        lineTo(10.59f, 12f)
                        lineTo(5f, 17.59f)
                        lineTo(6.41f, 19f)
                        lineTo(12f, 13.41f)
                        lineTo(17.59f, 19f)
                        lineTo(19f, 17.59f)
                        lineTo(13.41f, 12f)
                        close()
                    }
                }.build().also { closeIconCache = it }
            }

        /**
         * Tries the attribute's resource id through J1.b_2.getColorStateList first. The
         * TypedArray's own value is used when the attribute is absent, its resource id is 0, or
         * that lookup returns null.
         */
        @JvmStatic
        fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = J1.b_2.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            // Also reached when the attribute holds a literal colour rather than a resource
            // reference, since getResourceId then reports 0.
            return attributes.getColorStateList(index)
        }

        /**
         * Follows the same order as getColorStateList but reads from the TypedArray stored in
         * attributes.b, and falls back to attributes.g(index) instead of the TypedArray.
         */
        @JvmStatic
        fun getTintColorStateList(context: Context, attributes: n4.j_2, index: Int): ColorStateList? {
            // The cast throws ClassCastException if field b does not hold a TypedArray.
            val wrapped = attributes.b as TypedArray
            if (wrapped.hasValue(index)) {
                val resourceId = wrapped.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = J1.b_2.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return attributes.g(index)
        }

        /**
         * Reads a dimension, resolving it through the theme when the value is an attribute reference.
         */
        @JvmStatic
        fun getDimensionPixelSize(context: Context, attributes: TypedArray, index: Int, defaultValue: Int): Int {
            // The TypedValue is filled by getValue without resolving theme references, which is
            // what allows the attribute case to be detected.
            val value = TypedValue()
            // For a value written as a theme attribute reference, value.data holds the attribute
            // id, which is then looked up in the context's current theme.
            if (attributes.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                val themeAttributes = context.theme.obtainStyledAttributes(intArrayOf(value.data))
                val dimensionPixelSize = themeAttributes.getDimensionPixelSize(0, defaultValue)
                // The TypedArray from obtainStyledAttributes is recycled right after the single
                // read, before the result is returned.
                themeAttributes.recycle()
                return dimensionPixelSize
            }
            // Plain dimensions, and indexes with no value, go through the normal lookup with
            // defaultValue as the fallback.
            return attributes.getDimensionPixelSize(index, defaultValue)
        }

        /**
         * Resolves the drawable through g7.o_2.l when the attribute names a resource, and
         * otherwise returns what the TypedArray itself yields, which may be null.
         */
        @JvmStatic
        fun getDrawable(context: Context, attributes: TypedArray, index: Int): Drawable? {
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = g7.o_2.l(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return attributes.getDrawable(index)
        }

        /**
         * On API 34 and above the lookup is delegated to P1.b_2.a.
         */
        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: String): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return P1.b_2.a(bundle, key)
            }
            val parcelable = bundle.getParcelable<Parcelable>(key)
            // Below API 34 the value is read untyped and returned only if it is an instance of
            // h.a_2. Anything else, or a missing key, gives null.
            return if (!h.a_2::class.java.isInstance(parcelable)) null else parcelable
        }

        /**
         * Returns the view's parent or, when detached, the parent stored in its tag.
         */
        @JvmStatic
        fun getParentOrTaggedParent(view: View): ViewParent? {
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            // The tag key is a fixed resource id. The safe cast returns null both when no tag is
            // stored and when the tag is not a ViewParent.
            val tag = view.getTag(2131362377)
            return tag as? ViewParent
        }

        /**
         * Attaches one Y1.a_2 holder per view under a fixed tag key, so repeated calls on the same
         * view return the same holder.
         */
        @JvmStatic
        fun getOrCreateTagHolder(view: View): Y1.a_2 {
            // The nullable cast throws ClassCastException if an object of another type is already
            // stored under this key.
            var tag = view.getTag(2131362212) as Y1.a_2?
            if (tag == null) {
                tag = Y1.a_2()
                view.setTag(2131362212, tag)
            }
            return tag
        }

        /**
         * Returns only the scaled number, without a unit. ShowSpeedStats computes the matching
         * unit separately with the same log-1024 grouping.
         */
        @JvmStatic
        fun formatBytes(bytes: Long): String {
            // Zero and negative inputs return early, because log10 of zero is negative infinity
            // and would make the group index meaningless.
            if (bytes <= 0L) return "0"
            val bytesVal = bytes.toDouble()
            // The number of whole 1024 steps: 500 gives 0, 1536 gives log10(1536)/log10(1024) ≈
            // 1.06, which truncates to 1, and 1,048,576 gives 2.
            val digitGroups = (log10(bytesVal) / log10(1024.0)).toInt()
            // The pattern keeps at most one decimal and adds grouping separators in the default
            // locale, so 1536 becomes 1536 / 1024 = 1.5 and prints "1.5", and 500 prints "500".
            return DecimalFormat("#,##0.#").format(
                bytesVal / 1024.0.pow(digitGroups.toDouble())
            ).toString()
        }

        @Composable
        @JvmStatic
        fun getStatusLabel(status: Int): String {
            // Reading the current configuration subscribes this composable to configuration
            // changes, so the labels are looked up again when, for example, the locale changes.
            LocalConfiguration.current
            val resources = LocalContext.current.resources

            // Codes 0 to 7 are tried in order and the first match decides the string resource. A
            // status matching none of them yields an empty string.
            return when {
                StatusCodes.matches(status, 0) -> resources.getString(2131886581)
                StatusCodes.matches(status, 1) -> resources.getString(2131886228)
                StatusCodes.matches(status, 2) -> resources.getString(2131886229)
                StatusCodes.matches(status, 3) -> resources.getString(2131886280)
                StatusCodes.matches(status, 4) -> resources.getString(2131886303)
                StatusCodes.matches(status, 5) -> resources.getString(2131886663)
                StatusCodes.matches(status, 6) -> resources.getString(2131886662)
                StatusCodes.matches(status, 7) -> resources.getString(2131886496)
                else -> ""
            }
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // The threshold is inclusive: a font scale of 1.3 counts as large and 1.15 does not.
            return context.resources.configuration.fontScale >= 1.3f
        }

        /**
         * Checks whether the selection handle position lies inside the visible bounds of the text field.
         */
        @JvmStatic
        fun isHandleInVisibleBounds(manager: b0.c0_2, isStartHandle: Boolean): Boolean {
            // Stays false when the manager's field d is null, when it has no coordinates, or when
            // the point falls outside the rectangle on either axis.
            var result = false
            val state = manager.d
            if (state != null) {
                val coordinates = state.c()
                if (coordinates != null) {
                    val bounds = e5.b_2.T(coordinates)
                    val position = manager.k(isStartHandle)
                    // The handle position is a packed Long with the x float's bits in the upper 32
                    // bits and the y float's bits in the lower 32. Each half is turned back into a
                    // Float with fromBits.
                    val x = Float.fromBits((position shr 32).toInt())
                    // Both axes are checked inclusively, so a handle lying exactly on an edge of
                    // the bounds still counts as visible.
                    if (bounds.left <= x && x <= bounds.right) {
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (bounds.top <= y && y <= bounds.bottom) {
                            result = true
                        }
                    }
                }
            }
            return result
        }

        /**
         * Each LazyThreadSafetyMode selects a different f7 holder. For PUBLICATION and NONE, the
         * initializer and the marker f7.q_2.a are written into fields after construction rather
         * than passed to a constructor.
         */
        @JvmStatic
        fun createLazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> {
            // The when is exhaustive over the three enum constants, so it needs no else branch.
            return when (mode) {
                LazyThreadSafetyMode.SYNCHRONIZED -> f7.o_2(initializer)
                LazyThreadSafetyMode.PUBLICATION -> f7.n_2().also {
                    it.m = initializer
                    it.n = f7.q_2.a
                }
                LazyThreadSafetyMode.NONE -> f7.s_2(0).also {
                    it.n = initializer
                    it.o = f7.q_2.a
                }
            }
        }

        /**
         * Equivalent to createLazy with SYNCHRONIZED, but it returns the concrete f7.o_2 type.
         */
        @JvmStatic
        fun createSynchronizedLazy(initializer: () -> Any?): f7.o_2 {
            return f7.o_2(initializer)
        }

        /**
         * Walks every declared method of annotationType and invokes it on the annotation to get
         * each argument value. The value's runtime class then decides which visitor callback
         * receives it. Nested annotations are handled by recursing, and visitor.c() is called once
         * after all arguments.
         */
        @JvmStatic
        fun visitAnnotationArguments(visitor: Z7.l, annotation: Annotation, annotationType: Class<*>) {
            for (method in annotationType.declaredMethods) {
                val value = try {
                    // An inaccessible member is skipped, while a member that returns null fails
                    // with a NullPointerException from the !! operator.
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }
                // Argument names, enum constant names and array enum elements all become
                // identifiers through g8.g_2.identifier.
                val argName = g8.g_2.identifier(method.name)
                // This is a var because the enum branch may replace it with the enclosing class.
                var clazz: Class<*> = value.javaClass
                // Branch order matters: Class values, then classes in the set N7.c_2.a, then
                // enums, annotations and arrays. Any other type throws
                // UnsupportedOperationException naming the class and value.
                when {
                    clazz == Class::class.java -> {
                        visitor.A(argName, toClassLiteral(value as Class<*>))
                    }
                    N7.c_2.a.contains(clazz) -> {
                        visitor.e(argName, value)
                    }
                    Enum::class.java.isAssignableFrom(clazz) -> {
                        // An enum constant that has its own body is an anonymous subclass whose
                        // isEnum is false, so its enclosing class is used to get the real enum
                        // type.
                        if (!clazz.isEnum) {
                            clazz = clazz.enclosingClass
                        }
                        visitor.d(argName, O7.c_2.a(clazz), g8.g_2.identifier((value as Enum<*>).name))
                    }
                    Annotation::class.java.isAssignableFrom(clazz) -> {
                        // At runtime an annotation value is a proxy object, and its first
                        // implemented interface is the annotation type itself.
                        val annotationClass = clazz.interfaces.first()
                        // When visitor.l returns null, the nested annotation is not visited at
                        // all.
                        visitor.l(O7.c_2.a(annotationClass), argName)
                            ?.let { visitAnnotationArguments(it, value as Annotation, annotationClass) }
                    }
                    // Arrays get their own visitor from visitor.k, and elements are dispatched by
                    // component type rather than one by one. A null array visitor skips the whole
                    // array.
                    clazz.isArray -> {
                        val arrayVisitor = visitor.k(argName)
                        if (arrayVisitor != null) {
                            // All enum elements share the class id of the component type. Class
                            // elements are converted with toClassLiteral, and other element types
                            // are passed to b unchanged.
                            val componentType = clazz.componentType
                            when {
                                componentType.isEnum -> {
                                    val classId = O7.c_2.a(componentType)
                                    for (element in value as Array<*>) {
                                        arrayVisitor.a(classId, g8.g_2.identifier((element as Enum<*>).name))
                                    }
                                }
                                componentType == Class::class.java -> {
                                    for (element in value as Array<*>) {
                                        arrayVisitor.d(toClassLiteral(element as Class<*>))
                                    }
                                }
                                Annotation::class.java.isAssignableFrom(componentType) -> {
                                    for (element in value as Array<*>) {
                                        arrayVisitor.e(O7.c_2.a(componentType))
                                            ?.let { visitAnnotationArguments(it, element as Annotation, componentType) }
                                    }
                                }
                                else -> {
                                    for (element in value as Array<*>) {
                                        arrayVisitor.b(element)
                                    }
                                }
                            }
                            // The array visitor is closed only after every element has been passed
                            // to it.
                            arrayVisitor.c()
                        }
                    }
                    else -> throw UnsupportedOperationException(
                        "Unsupported annotation argument value ($clazz): $value"
                    )
                }
            }
            // Called once after the loop, so the visitor learns that this annotation has no
            // further arguments.
            visitor.c()
        }

        /**
         * Rotates the content by [degrees] only when the angle is non-zero.
         */
        @JvmStatic
        fun Modifier.withRotation(degrees: Float): Modifier =
            if (degrees != 0f) graphicsLayer(rotationZ = degrees) else this

        /**
         * Runs [block] in the current thread and completes [coroutine] with its result unless it suspended.
         */
        @JvmStatic
        fun startBlockUndispatched(
            coroutine: P8.r_2,
            receiver: P8.r_2,
            block: Function2<Any?, Any?, Any?>
        ): Any? {
            // Invokes block with receiver as the receiver and coroutine as the continuation
            // argument.
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                // A throwing block is not rethrown here. The exception is wrapped in K8.q_2(e,
                // false) so it takes the same completion path as a normal result.
                K8.q_2(e, false)
            }
            // Stays COROUTINE_SUSPENDED when the block suspended, and that is the value the caller
            // receives.
            var state: Any? = COROUTINE_SUSPENDED
            if (result !== COROUTINE_SUSPENDED) {
                // A finished result, or the wrapped exception, is handed to coroutine.V. If V
                // returns the marker K8.B_2.e, the function still reports itself as suspended.
                val completion = coroutine.V(result)
                if (completion !== K8.B_2.e) {
                    if (completion is K8.q_2) {
                        // A completion of type K8.q_2 is turned back into a throw of its field a.
                        throw completion.a
                    }
                    // Any other completion is converted by K8.B_2.G into the returned value.
                    state = K8.B_2.G(completion)
                }
            }
            return state
        }

        /**
         * Draws a one-line "Bad" chip with fixed padding over the background E0.u_2.c, clipped to
         * the shape from P.e_2.a().
         */
        @Composable
        @JvmStatic
        fun ShowBadStatus() {
            val textColor1 = E0.u_2.d
            // The size 13 goes straight to dpToTextSize here. The "Good" and "Not working" chips
            // first pass it through UiUtils.scaledSize.
            val textSize1 = UiUtils.dpToTextSize(13)
            Text(
                text = "Bad",
                modifier = Modifier
                    .background(E0.u_2.c, P.e_2.a())
                    .padding(
                        horizontal = 9.dp,
                        vertical = 4.dp
                    ),
                color = textColor1,
                fontSize = textSize1,
                maxLines = 1,
            )
        }

        /**
         * Shows the decoded image in a classic ImageView embedded through AndroidView.
         */
        @Composable
        @JvmStatic
        fun ShowImageFromBytes(imageBytes: ByteArray?) {
            // A null array renders nothing, so no view is created for it.
            if (imageBytes != null) {
                AndroidView(
                    factory = { ImageView(it) },
                    update = { imgView ->
                        imgView.apply {
                            // Decoding happens inside update, so the bitmap is rebuilt whenever
                            // update runs. Bytes that cannot be decoded yield a null bitmap, which
                            // clears the ImageView.
                            val bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                            setImageBitmap(bmp)
                            // Set View's properties
                            scaleType = ImageView.ScaleType.FIT_XY
                        }
                    }
                )
            }
        }

        /**
         * The loading flag, both reason flags and the status are passed to NetworkReasonWrapper,
         * with networkStatus placed before the two reason flags.
         */
        @Composable
        @JvmStatic
        fun ShowNetworkStatusDialog(
            onDismissRequest: () -> Unit,
            isLoading: Boolean,
            pingReason: Boolean,
            httpReason: Boolean,
            networkStatus: NetworkStatus,
        ) {
            // The dismiss request and the close button both call the same onDismissRequest
            // callback.
            DutyGraphUtils.dialog(
                onDismissRequest = {
                    onDismissRequest()
                },
                closeText = "Close",
                dismissable = true,
                onClose = onDismissRequest,
                content = {
                    NetworkReasonWrapper(isLoading, networkStatus, pingReason, httpReason)
                }
            )
        }

        /**
         * Shows one row with an icon, a title and a status chip, optionally followed by an
         * indented divider.
         */
        @Composable
        @JvmStatic
        fun ShowConnectionCard(
            img: Painter,
            imageTitle: String,
            isConnected: Boolean,
            showChecks: Boolean = false,
            showBottomSpacer: Boolean = true,
            networkStatus: NetworkStatus,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = img,
                    contentDescription = null,
                    modifier = Modifier.size(UiUtils.scaledSize(24).dp)
                )

                // The weight(1f) box takes all width left over after the icon and chip, so long
                // titles are cut to one ellipsized line instead of pushing the chip away.
                Box(Modifier.weight(1f)) {
                    Text(
                        text = imageTitle,
                        modifier = Modifier.padding(start = 12.dp),
                        color = ColorSchemes.LocalAppColors.current.textColor,
                        fontSize = UiUtils.dpToTextSize(UiUtils.scaledSize(15)),
                        fontFamily = FontFamily(Font(2131296256)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // With showChecks, the three-valued networkStatus picks the chip. Without it, only
                // isConnected matters, and networkStatus is ignored.
                if (showChecks) {
                    when (networkStatus) {
                        NetworkStatus.NotWorking -> ShowNotWorkingStatus()
                        NetworkStatus.Bad -> ShowBadStatus()
                        NetworkStatus.Good -> ShowGoodStatus()
                    }

                } else {
                    if (isConnected)
                        ShowGoodStatus()
                    else
                        ShowNotWorkingStatus()
                }
            }

            // The divider starts 45 scaled dp in and ends 12 scaled dp before the edge, drawn 1 dp
            // thick in the accent colour.
            if (showBottomSpacer) {
                Divider(
                    modifier = Modifier.padding(
                        start = UiUtils.scaledSize(45).dp,
                        end = UiUtils.scaledSize(12).dp
                    ),
                    color = ColorSchemes.LocalAppColors.current.accentColor,
                    thickness = 1.dp
                )
            }
        }

        /**
         * Overlays the formatted speed and its unit on a background image chosen by the night-mode
         * preference, all centred in a box filling its parent.
         */
        @Composable
        @JvmStatic
        fun ShowSpeedStats(
            result: SpeedTestResult?,
            highlight: Boolean,
        ) {
            // All sizes scale with the smallest screen width. At 360 dp the image padding is 24
            // dp, the value text uses 36 and the unit text uses 21, because integer division drops
            // the remainder of 360 / 17.
            val smallestWidth = LocalConfiguration.current.smallestScreenWidthDp

            Box(Modifier.fillMaxSize()) {
                Image(
                    painter = painterResource(
                        if (AppStatePref.nightModeState.value) 2131231064 else 2131231063
                    ),
                    contentDescription = "",
                    modifier = Modifier.padding((smallestWidth / 15).dp)
                )

                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A missing result or speed shows as 0, which formatBytes turns into "0".
                    val speed = result?.speed?.toLong() ?: 0L
                    val formatedSpeed = formatBytes(speed)
                    val textColor1 = if (highlight) {
                        ColorSchemes.LocalAppColors.current.accentColor
                    } else {
                        ColorSchemes.LocalAppColors.current.textColor
                    }

                    Text(
                        text = formatedSpeed,
                        style = TextStyle(
                            color = textColor1,
                            fontSize = UiUtils.dpToTextSize(smallestWidth / 10),
                            fontWeight = m1.y_2.r,
                            fontFamily = FontFamily(Font(2131296260)),
                            textAlign = TextAlign.Center
                        )
                    )

                    val unitSpeed = result?.speed?.toLong() ?: 0L
                    // Uses the same group index as formatBytes. For example, 2,500,000 gives log ≈
                    // 2.12, so index 2 selects "Mbps", while the value line shows 2,500,000 /
                    // 1024² ≈ 2.38, printed as "2.4".
                    val speedUnit = if (unitSpeed <= 0L) {
                        "Bps"
                    } else {
                        arrayOf("Bps", "Kbps", "Mbps", "Gbps", "Tbps")[
                            (log10(unitSpeed.toDouble()) / log10(1024.0)).toInt()
                        ]
                    }

                    Text(
                        text = speedUnit,
                        style = TextStyle(
                            color = ColorSchemes.LocalAppColors.current.textColor,
                            fontSize = UiUtils.dpToTextSize(smallestWidth / 17),
                            fontWeight = m1.y_2.r,
                            fontFamily = FontFamily(Font(2131296260)),
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }

        /**
         * Builds the day's graph bitmap. When logs are present, it paints the sorted log segments
         * and then the shift, cycle and ssb markers dated on this day, and shows violation and
         * warning banners above the image.
         */
        @Composable
        @JvmStatic
        fun ShowDailyLogGraph(
            dailyOnlyLogResponse: DailyOnlyLogResponse?,
            dailyTimersResponse: DailyTimersResponse?,
            date: DateTime,
            context: Context,
            helper: DateHelper,
            preference: IPreference,
            modifier: Modifier,
        ) {

            val ctx = LocalContext.current
            val isLandscape =
                UiUtils.isLandscape(LocalConfiguration.current)
            val bmp: Bitmap

            if (dailyOnlyLogResponse?.logs != null) {
                // The first flag is true only when the start of the day is daylight saving time
                // and the date is not within one day of today. The second flag is true only in the
                // opposite pairing, so both are false in the other two combinations.
                val dutsLogsInPastDays = (isDaylightSavingTime(date.withTimeAtStartOfDay(), preference)
                        && !TextUtils2.isWithinDaysOfToday(date, 1, "plusDays(...)", preference))
                // Both this branch and the no-logs branch start from the bitmap returned by
                // loadDutyBitmap, which the Canvas below draws into directly.
                bmp = DutyGraphUtils.loadDutyBitmap(ctx, dutsLogsInPastDays, !isDaylightSavingTime(date.withTimeAtStartOfDay(), preference) && TextUtils2.isWithinDaysOfToday(date, 1, "plusDays(...)", preference))

                val view = Canvas(bmp)
                val logsCopy = ArrayList(dailyOnlyLogResponse.logs!!.filterDutyLogs()).copyLogs()

                // Sort logs chronologically.
                logsCopy.sortWith(compareBy { it.startDate })
                // Draw each log segment.
                logsCopy.forEach { cLog ->
                    val nextLog = if (cLog.endDate != null && cLog != logsCopy.last()) {
                        // After sorting, each log's next log is the element that follows it. With
                        // sorted logs A, B and C, A gets B, B gets C, and C gets null. A log
                        // without an endDate also gets null.
                        logsCopy[logsCopy.indexOf(cLog) + 1]
                    } else {
                        null
                    }
                    // The fourth argument is 5f in landscape and 3f otherwise, and each segment
                    // receives the date's string form along with the shared canvas and bitmap.
                    cLog.drawLogSegment(
                        nextLog,
                        view,
                        bmp,
                        if (isLandscape) 5f else 3f,
                        date.toString(),
                        ctx, preference, helper
                    )
                }

                // Markers are painted after every log segment, so they sit on top of them, and
                // only when the timers list is present.
                if (dailyTimersResponse?.timers != null) {
                    dailyTimersResponse.shifts?.let { shifts ->
                        shifts.forEach { shiftInStr ->
                            val shift = DateTime(shiftInStr)

                            // The day filter compares the string parsed through
                            // datetime(preference), but the marker itself receives
                            // DateTime(shiftInStr), parsed without the preference. Cycles and ssbs
                            // below follow the same pattern.
                            if (shiftInStr.datetime(preference).ddmmyyyy() == date.ddmmyyyy()) {
                                DutyGraphUtils.drawRestMarker(
                                    bmp,
                                    view,
                                    shift,
                                    ctx,
                                    isLandscape,
                                    preference
                                )
                            }
                        }
                    }
                    dailyTimersResponse.cycles?.let { cycles ->
                        cycles.forEach { cycleInStr ->
                            val cycle = DateTime(cycleInStr)
                            if (cycleInStr.datetime(preference).ddmmyyyy() == date.ddmmyyyy()) {
                                DutyGraphUtils.drawCycleMarker(
                                    bmp,
                                    view,
                                    cycle,
                                    ctx,
                                    isLandscape,
                                    preference
                                )
                            }
                        }
                    }
                    dailyTimersResponse.ssbs?.let { ssbs ->
                        ssbs.forEach { ssbInStr ->
                            val ssb = DateTime(ssbInStr)
                            if (ssbInStr.datetime(preference).ddmmyyyy() == date.ddmmyyyy()) {
                                DutyGraphUtils.drawSsbMarker(bmp, view, ssb, ctx, isLandscape, preference)
                            }
                        }
                    }
                }

                Column(modifier = modifier) {

                    // Violations become an error banner and warnings a warning banner, each
                    // joining its entries with " | ". Empty or missing lists show no banner.
                    if (dailyTimersResponse?.violations?.isNotEmpty() == true) {
                        UiUtils.AlertBanner(
                            stringResource(2131886785),
                            dailyTimersResponse.violations!!.joinToString(" | ") { it.toString() },
                            AlertType.Error
                        )
                    }

                    if (dailyTimersResponse?.warnings?.isNotEmpty() == true) {
                        UiUtils.AlertBanner(
                            stringResource(2131886790),
                            dailyTimersResponse.warnings!!.joinToString(" | ") { it.toString() },
                            AlertType.Warning
                        )
                    }

                    // Draw the bitmap on the canvas.
                    Image(
                        bitmap = bmp.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 6.dp, top = 12.dp, end = 6.dp),
                        contentScale = V0.j_2.c
                    )
                }

            } else {

                // With no logs, the loaded bitmap is shown without any drawing, and no markers are
                // drawn even if timers exist, but the banners below still appear.
                val dutsLogsInPastDays = (isDaylightSavingTime(date.withTimeAtStartOfDay(), preference)
                        && !TextUtils2.isWithinDaysOfToday(date, 1, "plusDays(...)", preference))

                bmp = DutyGraphUtils.loadDutyBitmap(ctx, dutsLogsInPastDays, !isDaylightSavingTime(date.withTimeAtStartOfDay(), preference) && TextUtils2.isWithinDaysOfToday(date, 1, "plusDays(...)", preference))

                Column(modifier = modifier) {

                    if (dailyTimersResponse?.violations?.isNotEmpty() == true) {
                        UiUtils.AlertBanner(
                            stringResource(2131886785),
                            dailyTimersResponse.violations!!.joinToString(" | ") { it.toString() },
                            AlertType.Error
                        )
                    }

                    if (dailyTimersResponse?.warnings?.isNotEmpty() == true) {
                        UiUtils.AlertBanner(
                            stringResource(2131886790),
                            dailyTimersResponse.warnings!!.joinToString(" | ") { it.toString() },
                            AlertType.Warning
                        )
                    }

                    // Draw the bitmap on the canvas.
                    Image(
                        bitmap = bmp.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 6.dp, top = 12.dp, end = 6.dp),
                        contentScale = V0.j_2.c
                    )
                }
            }
        }

        /**
         * Works like ShowDailyLogGraph, with three differences: logs are first narrowed to the
         * shown day, the log branch passes isPortrait to the banners, and the image is laid out by
         * orientation.
         */
        @Composable
        @JvmStatic
        fun ShowDailyLogGraphFlexible(
            dailyOnlyLogResponse: DailyOnlyLogResponse?,
            dailyTimersResponse: DailyTimersResponse?,
            date: DateTime,
            context: Context,
            helper: DateHelper,
            preference: IPreference,
            modifier: Modifier,
        ) {
            val ctx = LocalContext.current
            // Writes the date to the error log on every composition of this function.
            android.util.Log.e("GraphComposeViewHome", date.toString())
            // Both orientation flags are read. When isPortrait is false, the scrolling image below
            // falls back to a height of 130 dp.
            val isPortrait =
                UiUtils.isPortrait(LocalConfiguration.current)
            val isLandscape =
                UiUtils.isLandscape(LocalConfiguration.current)

            val bmp: Bitmap

            if (dailyOnlyLogResponse?.logs != null) {
                val dutsLogsInPastDays = (isDaylightSavingTime(date.withTimeAtStartOfDay(), preference)
                        && !TextUtils2.isWithinDaysOfToday(date, 1, "plusDays(...)", preference))
                bmp = DutyGraphUtils.loadDutyBitmap(ctx, dutsLogsInPastDays, !isDaylightSavingTime(date.withTimeAtStartOfDay(), preference) && TextUtils2.isWithinDaysOfToday(date, 1, "plusDays(...)", preference))

                val view = Canvas(bmp)
                // Keep only logs that end on the shown day or are still open.
                val logs = dailyOnlyLogResponse.logs!!
                    .filter { it.endDate?.datetime(preference)?.ddmmyyyy() == date.ddmmyyyy() || it.endDate == null }
                // With date 12-03, a log ending on 12-03 stays, a log ending on 11-03 is dropped,
                // and a log with no endDate stays, even if it started days earlier.
                val logsCopy = ArrayList(logs.filterDutyLogs()).copyLogs()

                // Sort logs chronologically.
                logsCopy.sortWith(compareBy { it.startDate })
                // Draw each log segment.
                logsCopy.forEach { cLog ->
                    val nextLog = if (cLog.endDate != null && cLog != logsCopy.last()) {
                        logsCopy[logsCopy.indexOf(cLog) + 1]
                    } else {
                        null
                    }
                    cLog.drawLogSegment(
                        nextLog,
                        view,
                        bmp,
                        if (isLandscape) 5f else 3f,
                        date.toString(),
                        ctx, preference, helper
                    )
                }

                if (dailyTimersResponse?.timers != null) {
                    dailyTimersResponse.shifts?.let { shifts ->
                        shifts.forEach { shiftInStr ->
                            val shift = DateTime(shiftInStr)

                            if (shiftInStr.datetime(preference).ddmmyyyy() == date.ddmmyyyy()) {
                                DutyGraphUtils.drawRestMarker(
                                    bmp,
                                    view,
                                    shift,
                                    ctx,
                                    isLandscape,
                                    preference
                                )
                            }
                        }
                    }
                    dailyTimersResponse.cycles?.let { cycles ->
                        cycles.forEach { cycleInStr ->
                            val cycle = DateTime(cycleInStr)
                            if (cycleInStr.datetime(preference).ddmmyyyy() == date.ddmmyyyy()) {
                                DutyGraphUtils.drawCycleMarker(
                                    bmp,
                                    view,
                                    cycle,
                                    ctx,
                                    isLandscape,
                                    preference
                                )
                            }
                        }
                    }
                    dailyTimersResponse.ssbs?.let { ssbs ->
                        ssbs.forEach { ssbInStr ->
                            val ssb = DateTime(ssbInStr)
                            if (ssbInStr.datetime(preference).ddmmyyyy() == date.ddmmyyyy()) {
                                DutyGraphUtils.drawSsbMarker(bmp, view, ssb, ctx, isLandscape, preference)
                            }
                        }
                    }
                }

                // Only this branch passes isPortrait to AlertBanner. The no-logs branch below uses
                // the shorter form.
                Column(modifier = modifier) {

                    if (dailyTimersResponse?.violations?.isNotEmpty() == true) {
                        UiUtils.AlertBanner(
                            stringResource(2131886785),
                            dailyTimersResponse.violations!!.joinToString(" | ") { it.toString() },
                            AlertType.Error,
                            isPortrait
                        )
                    }

                    if (dailyTimersResponse?.warnings?.isNotEmpty() == true) {
                        UiUtils.AlertBanner(
                            stringResource(2131886790),
                            dailyTimersResponse.warnings!!.joinToString(" | ") { it.toString() },
                            AlertType.Warning,
                            isPortrait
                        )
                    }

                    // Draw the bitmap on the canvas.
                    if (isLandscape) {
                        // In landscape the image is shown at its own size without scrolling.
                        val img = bmp.asImageBitmap()
                        Image(
                            img,
                            contentDescription = null,
                            modifier = Modifier.padding(start = 6.dp, top = 12.dp, end = 6.dp)
                        )
                    } else {
                        // In other orientations the image gets a fixed height and sits in a
                        // horizontally scrollable row, so a bitmap wider than the screen can be
                        // scrolled sideways.
                        Row(Modifier.horizontalScroll(rememberScrollState())) {
                            val img = bmp.asImageBitmap()
                            Image(
                                img,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 6.dp, top = 12.dp, end = 6.dp)
                                    .height(if (isPortrait) 250.dp else 130.dp),
                                contentScale = V0.j_2.b
                            )
                        }
                    }
                }

            } else {

                val dutsLogsInPastDays = (isDaylightSavingTime(date.withTimeAtStartOfDay(), preference)
                        && !TextUtils2.isWithinDaysOfToday(date, 1, "plusDays(...)", preference))

                bmp = DutyGraphUtils.loadDutyBitmap(ctx, dutsLogsInPastDays, !isDaylightSavingTime(date.withTimeAtStartOfDay(), preference) && TextUtils2.isWithinDaysOfToday(date, 1, "plusDays(...)", preference))

                Column(modifier = modifier) {

                    // The banners in this branch omit isPortrait, so they use AlertBanner's
                    // default for that argument.
                    if (dailyTimersResponse?.violations?.isNotEmpty() == true) {
                        UiUtils.AlertBanner(
                            stringResource(2131886785),
                            dailyTimersResponse.violations!!.joinToString(" | ") { it.toString() },
                            AlertType.Error
                        )
                    }

                    if (dailyTimersResponse?.warnings?.isNotEmpty() == true) {
                        UiUtils.AlertBanner(
                            stringResource(2131886790),
                            dailyTimersResponse.warnings!!.joinToString(" | ") { it.toString() },
                            AlertType.Warning
                        )
                    }

                    // Draw the bitmap on the canvas.
                    if (isLandscape) {
                        val img = bmp.asImageBitmap()
                        Image(
                            img,
                            contentDescription = null,
                            modifier = Modifier.padding(start = 6.dp, top = 12.dp, end = 6.dp)
                        )
                    } else {
                        Row(Modifier.horizontalScroll(rememberScrollState())) {
                            val img = bmp.asImageBitmap()
                            Image(
                                img,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 6.dp, top = 12.dp, end = 6.dp)
                                    .height(if (isPortrait) 250.dp else 130.dp),
                                contentScale = V0.j_2.b
                            )
                        }
                    }
                }
            }
        }

        /**
         * Draws an arc whose sweep is animated from the measured speed, with ShowSpeedStats
         * centred inside it.
         */
        @Composable
        @JvmStatic
        fun ShowBitrateGauge(
            dLbl: String,
            dLblUnit: String,
            speedTestResult: SpeedTestResult?,
            highlight: Boolean,
        ) {
            // Starts at 100, but the assignment below overwrites it on every composition before it
            // is read.
            val state = remember {
                mutableFloatStateOf(100f)
            }

            // Map the speed in Mbps onto nine equal gauge segments.
            val target = if (speedTestResult != null) {
                // The speed is truncated to a Long and then divided by 1E06. Each band fills one
                // ninth of the 0–100 scale. For example, 7.5 Mbps lands in the third band: (7.5 −
                // 5) / 5 × 11.1111 + 22.2222 ≈ 27.78.
                val mbps = speedTestResult.speed.toLong() / 1E06
                // Band edges such as 5.0 match two conditions. The first one wins, but both give
                // the same value there, so the mapping has no jumps. Speeds above 100 Mbps take
                // 99.9999.
                when {
                    0.0 <= mbps && mbps <= 1.0 -> mbps.toFloat() * 11.1111f
                    1.0 <= mbps && mbps <= 5.0 -> (mbps - 1.0).toFloat() / 4.0f * 11.1111f + 11.1111f
                    5.0 <= mbps && mbps <= 10.0 -> (mbps - 5.0).toFloat() / 5.0f * 11.1111f + 22.2222f
                    10.0 <= mbps && mbps <= 20.0 -> (mbps - 10.0).toFloat() / 10.0f * 11.1111f + 33.3333f
                    20.0 <= mbps && mbps <= 30.0 -> (mbps - 20.0).toFloat() / 10.0f * 11.1111f + 44.4444f
                    30.0 <= mbps && mbps <= 40.0 -> (mbps - 30.0).toFloat() / 10.0f * 11.1111f + 55.5555f
                    40.0 <= mbps && mbps <= 50.0 -> (mbps - 40.0).toFloat() / 10.0f * 11.1111f + 66.6666f
                    50.0 <= mbps && mbps <= 75.0 -> (mbps - 50.0).toFloat() / 25.0f * 11.1111f + 77.7777f
                    75.0 <= mbps && mbps <= 100.0 -> (mbps - 75.0).toFloat() / 25.0f * 11.1111f + 88.8888f
                    else -> 99.9999f
                }
            } else {
                0f
            }

            // Caps the value at 100. Changing it restarts the LaunchedEffect below.
            state.floatValue = if (target <= 100f) target else 100f

            // Holds the value the animation follows. It starts at the first computed target and
            // afterwards changes only through the effect.
            val targetState = remember {
                mutableFloatStateOf(target)
            }

            // Keyed on the capped value, so each new speed launches the effect once and copies
            // that value into targetState.
            LaunchedEffect(state.floatValue) {
                targetState.floatValue = state.floatValue
            }

            // The expression reduces to value × 2.8, so 100 becomes a 280° sweep and 27.78 about
            // 77.8°. Each change animates over 1000 ms.
            val speedLabel = animateFloatAsState(
                (targetState.floatValue / 100f * 100 * 2.8).toFloat(),
                animationSpec = tween(durationMillis = 1000),
                label = ""
            )

            Box {
                val gaugeColor = ColorSchemes.LocalAppColors.current.gaugeColor
                // The stroke width is smallestScreenWidthDp divided by 7, as a Float. A 360 dp
                // screen gives about 51.4.
                val arcWidth = LocalConfiguration.current.smallestScreenWidthDp / 7f

                Column(
                    modifier = androidx.compose.foundation.layout.a_2.d(Modifier.fillMaxSize())
                        .align(Alignment.Center)
                        .drawBehind {
                            // Compose measures angles clockwise from three o'clock, so the arc
                            // starts at 130° and a full 280° sweep ends at 50°. This leaves an 80°
                            // opening centred at the bottom.
                            drawArc(
                                color = gaugeColor,
                                startAngle = 130f,
                                sweepAngle = speedLabel.value,
                                useCenter = false,
                                style = Stroke(width = arcWidth)
                            )
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The stats are drawn inside the gauge column, so the number and unit appear
                    // centred within the arc.
                    ShowSpeedStats(speedTestResult, highlight)
                }
            }
        }

        /**
         * Shows the same one-line chip as the others, with the text "Not working" and a fixed ARGB
         * background colour.
         */
        @Composable
        @JvmStatic
        fun ShowNotWorkingStatus() {
            val textColor1 = E0.u_2.d
            val textSize1 = UiUtils.dpToTextSize(UiUtils.scaledSize(13))
            Text(
                text = "Not working",
                modifier = Modifier
                    .background(Color(0xFFFF404C), P.e_2.a())
                    .padding(
                        horizontal = 9.dp,
                        vertical = 4.dp
                    ),
                color = textColor1,
                fontSize = textSize1,
                maxLines = 1,
            )
        }

        /**
         * Computes which offset the handle belongs to and the height of its text line, then passes
         * both, along with the remembered observer and offset provider, to V2.s_2.h.
         */
        @Composable
        @JvmStatic
        fun ShowSelectionHandles(
            isStartHandle: Boolean,
            direction: t1.j_2,
            manager: b0.c0_2,
        ) {
            // Both remembered objects are rebuilt only when isStartHandle or manager changes,
            // which keeps the pointerInput key stable across recompositions.
            val observer = remember(isStartHandle, manager) {
                b0.X_2(manager, isStartHandle)
            }
            val offsetProvider = remember(isStartHandle, manager) {
                b0.d0(manager, isStartHandle)
            }
            val handlesCrossed = app.codec.N_2.g(manager.m().b)
            val value = manager.m()
            // Field b packs two ints: the start handle reads the upper 32 bits and the end handle
            // the lower 32. A value of (3 shl 32) or 7 gives 3 for the start handle and 7 for the
            // end handle.
            val offset = (if (isStartHandle) value.b shr 32 else value.b and 0xffffffffL).toInt()

            // Height of the text line that holds the handle's offset.
            val lineHeight: Float
            // Any missing link leaves lineHeight at 0: no field d, no layout result, a negative
            // offset, empty text, or an offset beyond c(line, false).
            val layoutResultProxy = manager.d?.d()
            if (layoutResultProxy != null) {
                val layoutResult = layoutResultProxy.a
                if (offset >= 0 && layoutResult.a.a.n.length != 0) {
                    val multiParagraph = layoutResult.b
                    // The line found for the offset by d(offset) is capped with min against b − 1
                    // and f − 1.
                    val line = min(multiParagraph.d(offset), min(multiParagraph.b - 1, multiParagraph.f - 1))
                    if (offset <= multiParagraph.c(line, false)) {
                        multiParagraph.m(line)
                        val paragraphInfos = multiParagraph.h
                        // E_2.e picks the paragraph that holds the line. Subtracting the
                        // paragraph's field d turns the global line number into one local to that
                        // paragraph.
                        val paragraphInfo = paragraphInfos[app.codec.E_2.e(line, paragraphInfos)]
                        val paragraph = paragraphInfo.a
                        val localLine = line - paragraphInfo.d
                        val layout = paragraph.d
                        // The height is the difference between e and g of the local line in the
                        // paragraph's layout.
                        lineHeight = layout.e(localLine) - layout.g(localLine)
                    } else {
                        lineHeight = 0f
                    }
                } else {
                    lineHeight = 0f
                }
            } else {
                lineHeight = 0f
            }

            // The handle receives 0L as a fixed argument, together with a pointerInput modifier
            // keyed on the remembered observer.
            V2.s_2.h(
                offsetProvider,
                isStartHandle,
                direction,
                handlesCrossed,
                0L,
                lineHeight,
                Modifier.pointerInput(observer, C.t(observer, 6))
            )
        }

        /**
         * Shows the "Good" chip with a fixed ARGB background. Unlike the other two chips, it sets
         * no maxLines limit.
         */
        @Composable
        @JvmStatic
        fun ShowGoodStatus() {
            val textColor1 = E0.u_2.d
            val textSize1 = UiUtils.dpToTextSize(UiUtils.scaledSize(13))
            Text(
                text = "Good",
                modifier = Modifier
                    .background(Color(0xFF27AE60), P.e_2.a())
                    .padding(
                        horizontal = 9.dp,
                        vertical = 4.dp
                    ),
                color = textColor1,
                fontSize = textSize1,
            )
        }

        /**
         * Lets the edge effect absorb a fling whose distance would not exceed the current stretch.
         */
        @JvmStatic
        fun absorbFlingIfNeeded(edgeEffect: EdgeEffect, velocity: Float, size: Float, density: Density): Float {
            // The coefficient depends only on the screen density times fixed constants, so the
            // same fling velocity gives a longer distance on denser screens.
            val physicalCoefficient = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
            val scaledVelocity = (abs(velocity) * 0.35f).toDouble()
            val friction = C.V_2.a * physicalCoefficient
            // Because exp(k · ln x) equals x^k, the next line computes friction × (scaledVelocity
            // / friction)^(b / c), using constants from C.V_2.
            val log = ln(scaledVelocity / friction)
            val flingDistance = (exp(C.V_2.b / C.V_2.c * log) * friction).toFloat()
            val sdkInt = Build.VERSION.SDK_INT
            var result = velocity
            // From API 31 the limit is C.x_2.b(edgeEffect) multiplied by size. Below 31 the limit
            // is 0, so only a distance of 0 or less takes the absorb path.
            if (flingDistance <= (if (sdkInt >= 31) C.x_2.b(edgeEffect) else 0f) * size) {
                val absorbVelocity = velocity.roundToInt()
                if (sdkInt >= 31) {
                    edgeEffect.onAbsorb(absorbVelocity)
                } else if (edgeEffect.isFinished) {
                    edgeEffect.onAbsorb(absorbVelocity)
                }
            } else {
                // A fling that reaches beyond the limit is not absorbed, and the function returns
                // 0 instead of the velocity.
                result = 0f
            }
            return result
        }

        /**
         * The executor's threads come from the factory androidx.work.b_2, built with the
         * isTaskExecutor flag.
         */
        @JvmStatic
        fun createDefaultExecutor(isTaskExecutor: Boolean): ExecutorService {
            val factory = androidx.work.b_2(isTaskExecutor)
            // The pool size is processors − 1, kept between 2 and 4: 8 cores give 4, 4 cores give
            // 3, and 2 cores give 2.
            return Executors.newFixedThreadPool(
                max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                factory
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            // A transform, when given, takes priority for every element. Otherwise null and
            // CharSequence values are appended directly, with null written as "null", a Char is
            // appended as one character, and anything else through toString().
            if (transform != null) {
                (builder as Appendable).append(transform(element))
            } else if (element == null || element is CharSequence) {
                (builder as Appendable).append(element as CharSequence?)
            } else if (element is Char) {
                (builder as Appendable).append(element)
            } else {
                (builder as Appendable).append(element.toString())
            }
        }

        /**
         * Appends [key] in double quotes, percent-encoding line breaks and quotes.
         */
        @JvmStatic
        fun appendQuotedKey(key: String, builder: StringBuilder) {
            builder.append('"')
            // Each character is copied unless it is a line feed, carriage return or double quote.
            // For example, a"b followed by a newline becomes "a%22b%0A" including the outer
            // quotes.
            for (i in 0 until key.length) {
                val ch = key[i]
                when (ch) {
                    '\n' -> builder.append("%0A")
                    '\r' -> builder.append("%0D")
                    '"' -> builder.append("%22")
                    else -> builder.append(ch)
                }
            }
            builder.append('"')
        }

        /**
         * Returns the task's result directly if it has already completed, and otherwise suspends
         * until the completion listener resumes the caller.
         */
        @JvmStatic
        suspend fun awaitTask(task: Task<*>): Any? {
            // A completed task's exception is checked before the cancelled flag, so a task
            // reporting both rethrows its exception.
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                // Cancellation is raised as java.util.concurrent.CancellationException, which
                // coroutines also treat as cancellation.
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.result
            }
            // The listener is registered with U8.a_2.m as its executor and U8.b_2 wrapping the
            // continuation. No listener is added for tasks that were already complete.
            return suspendCancellableCoroutine<Any?> { cont ->
                task.addOnCompleteListener(U8.a_2.m, U8.b_2(cont))
            }
        }

        /**
         * Throws IllegalArgumentException with the given message when the condition is false, and
         * does nothing otherwise.
         */
        @JvmStatic
        fun checkArgument(condition: Boolean, message: String) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Zero passes the check. The exception for negative values carries no message.
         */
        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Throws NullPointerException with the given message, so the failure names the missing
         * value.
         */
        @JvmStatic
        fun checkNotNullValue(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Converts a Java class into an l8.f_2 made from a class id plus an array dimension count.
         */
        @JvmStatic
        fun toClassLiteral(klass: Class<*>): l8.f_2 {
            var currentClass = klass
            var dimensions = 0
            // Strips array layers one by one: int[][] leaves int with dimensions 2, and String[]
            // leaves String with 1.
            while (currentClass.isArray) {
                dimensions++
                currentClass = currentClass.componentType
            }
            if (currentClass.isPrimitive) {
                // void is handled separately through F7.n_2.d.g(), keeping the counted dimensions.
                if (currentClass == Void.TYPE) {
                    return l8.f_2(g8.b_2.topLevel(F7.n_2.d.g()), dimensions)
                }
                val primitiveType = o8.c_2.b(currentClass.name).d()
                // For primitive arrays, one dimension is folded into the class id taken from field
                // p. For example, int[][] gives that id with 1 dimension, while a plain int uses
                // field o with 0.
                if (dimensions > 0) {
                    return l8.f_2(g8.b_2.topLevel((primitiveType.p as Lazy<*>).value as g8.c_2), dimensions - 1)
                }
                return l8.f_2(g8.b_2.topLevel((primitiveType.o as Lazy<*>).value as g8.c_2), dimensions)
            }
            val classId = O7.c_2.a(currentClass)
            // If the class id, converted through b().i(), has an entry in H7.d_2.h, the mapped id
            // replaces it. Otherwise the original id is used.
            val mappedClassId = H7.d_2.h[classId.b().i()] as g8.b_2?
            return l8.f_2(mappedClassId ?: classId, dimensions)
        }

        /**
         * Reports true while any press from the source is still outstanding, based on a list of
         * presses that releases and cancels remove from.
         */
        @Composable
        @JvmStatic
        fun collectPressedState(interactionSource: InteractionSource): MutableState<Boolean> {
            // The state is remembered without keys, so when a new interactionSource arrives it
            // keeps its last value until that source emits something.
            val isPressed = remember { mutableStateOf(false) }
            // A new interactionSource restarts the collection with an empty list of presses.
            LaunchedEffect(interactionSource) {
                val presses = mutableListOf<PressInteraction.Press>()
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> presses.add(interaction)
                        is PressInteraction.Release -> presses.remove(interaction.press)
                        is PressInteraction.Cancel -> presses.remove(interaction.press)
                    }
                    // Recomputed after every interaction. For example, two presses followed by one
                    // release still report pressed.
                    isPressed.value = presses.isNotEmpty()
                }
            }
            return isPressed
        }

        /**
         * Uses TimeUnit.convert, which truncates toward zero and saturates at Long.MAX_VALUE or
         * Long.MIN_VALUE on overflow. 1500 ms converts to 1 s.
         */
        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        /**
         * Performs the same TimeUnit conversion as convertDurationUnit, so overflow saturates in
         * the same way.
         */
        @JvmStatic
        fun convertDurationUnitOverflow(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }
    }
}
