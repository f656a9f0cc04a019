/*
 * Collects layout, input and UI helpers. A UiUtils instance turns a SideSheetBehavior's sizes into
 * sheet offsets, and its companion object holds static functions that Java and Compose code call.
 * The instance methods read parent width, inner edge, inner margin and child width through the
 * reflective extension properties at the bottom, using one set of formulas for sheetEdge 0 and
 * another for every other value. The companion helpers mostly stand alone: the scaling functions
 * combine the UserPref bigVersion and zoomEnabled flags with the current Configuration,
 * parseExpires walks a string with delimiterOffset, and the pointer helpers loop on events from an
 * R0.H_2 scope. Shared state sits in the companion's reflective trace fields and in the e2.a_2
 * fields that connectSocket reads and writes. The composables that open with composer.c0 all end
 * the same way: when composer.t() returns a scope, they store in its d field a lambda rebuilt from
 * their own arguments or from values derived from them.
 */
package app.sidesheet

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.Trace
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.ExtractedText

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.D0_2

import cards.BannerContent
import cards.StationCardContent

import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.google.android.material.sidesheet.SideSheetBehavior

import components.BannerRestartLambda
import components.BannerType
import components.BottomShadowDrawLambda
import components.CallbackRestartLambda
import components.CountTransitionLambda
import components.CountUpdateLambda
import components.DailyLogCardContent
import components.DailyLogRestartLambda
import components.LogIconRestartLambda

import dialogs.DismissContentLambda
import dialogs.StateToggleLambda


import logformat.LogFormatters

import org.joda.time.DateTime

import palette.AppPalette

import socketevents.DisconnectListener
import socketevents.SocketEventListener

import stationdata.StationInfo
import stationdata.StationType

import stationui.StationAction
import stationui.SwipeDismissEffect

import swipe.SwipeConfirmLambda

import theme.AppColors
import theme.ThemeLocals

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import app.state.runtime.*
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import app.state.runtime.call
import com.caltafen.domain.extensions.toHHmmBySecond
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.TextUnit
import com.dralator.app.R
import io.socket.emitter.Emitter
import app.theme.LocalAppColors
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.Arrangement

/**
 * Pairs a behavior with an edge flag. sheetEdge 0 selects the formulas built on the parent's inner
 * edge, and any other value, not just one particular constant, selects the formulas built on the
 * parent width.
 */
class UiUtils(
    @JvmField val sheetBehavior: SideSheetBehavior<*>,
    @JvmField val sheetEdge: Int
) {

    /**
     * Expanded offset. For sheetEdge 0 it is inner edge plus inner margin. Otherwise it is parent
     * width minus child width minus inner margin. Both are floored at 0. Example for a non-zero
     * edge: parent 1080, child 400, margin 16 gives 1080 − 400 − 16 = 664. For edge 0 with inner
     * edge 0 and margin 16 it gives 16.
     */
    fun getExpandedOffset(): Int {
        when (sheetEdge) {
            0 -> {
                val behavior = sheetBehavior
                // Each of n and o runs its own reflective getter call on every evaluation, so this
                // line makes two calls into SideSheetBehavior and nothing is cached between calls.
                return Math.max(0, behavior.n + behavior.o)
            }
            else -> {
                val behavior = sheetBehavior
                // Math.max turns a negative result into 0 when the child plus margin is wider than
                // the parent. Example: child 1200 in a parent of 1080 with margin 16 gives −136,
                // which is returned as 0.
                return Math.max(0, behavior.m - behavior.l_2 - behavior.o)
            }
        }
    }

    /**
     * Hidden offset, with no floor. For sheetEdge 0 it is the negated child width minus the
     * margin, e.g. child 400 and margin 16 give −416, so the sheet's whole width plus margin lies
     * before position 0. For any other edge it is the parent width itself, e.g. 1080.
     */
    fun getHiddenOffset(): Int {
        when (sheetEdge) {
            0 -> {
                val behavior = sheetBehavior
                return -behavior.l_2 - behavior.o
            }
            else -> return sheetBehavior.m
        }
    }

    /**
     * For sheetEdge 0 the margin is added to view.right; otherwise it is taken off view.left.
     * Example for a non-zero edge: a view whose left is 664 with margin 16 gives 648.
     */
    fun getOuterEdge(view: View): Int {
        when (sheetEdge) {
            0 -> return view.right + sheetBehavior.o
            else -> return view.left - sheetBehavior.o
        }
    }

    companion object {
        @JvmField
        var cachedHolder: d3.h_2? = null

        /**
         * Holds the TRACE_TAG_APP value that isTraceEnabled reads by reflection on its first call
         * below API 29. It stays 0 until that lookup succeeds.
         */
        @JvmField
        var traceTagApp: Long = 0L

        /**
         * Cached reflective handle for Trace.isTagEnabled. Null means the lookup has not
         * completed. If getField succeeds but getMethod throws, traceTagApp is already set, this
         * stays null, and the next call repeats both lookups.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        /** modifier.clickable(onClick). */
        @JvmStatic
        fun withClick(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit): androidx.compose.ui.Modifier =
            modifier.clickable(onClick = onClick)

        /** withClick for a handler that returns a value (the documents form's clear icon, ShowErrorAction). */
        @JvmName("withClickAny")
        fun withClick(modifier: androidx.compose.ui.Modifier, onClick: () -> Any): androidx.compose.ui.Modifier =
            modifier.clickable { onClick() }

        @JvmStatic
        fun sameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Searches only below the given view. Each direct child runs findViewById over itself and
         * its subtree, in child order, and the first non-null hit wins. A null view or a plain
         * non-group View returns null. A group that carries the id itself but has no matching
         * descendant also returns null, because the group is never tested.
         */
        @JvmStatic
        fun findChildViewById(view: View?, id: Int): View? {
            if (view !is ViewGroup) {
                return null
            }
            val group = view
            val childCount = group.childCount
            for (index in 0 until childCount) {
                val child = group.getChildAt(index).findViewById<View>(id)
                if (child != null) {
                    return child
                }
            }
            return null
        }

        /** The data bindings' name for [findChildViewById]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : View> findViewByIdRecursive(view: View?, id: Int): T? = findChildViewById(view, id) as T?

        @JvmStatic
        fun getEntryPoint(context: Context, entryPoint: Class<*>): Any? {
            // Only the application context is passed on, so an Activity, Service or Application
            // context from the same process leads to the same lookup; entryPoint goes to P0.c_2.v
            // unchanged.
            return P0.c_2.v(entryPoint, e5.b_2.A(context.applicationContext))
        }

        @JvmStatic
        fun generatedComponent(context: Context): Any? {
            // Resolves the Application from the application context first, so the check below does
            // not depend on which kind of Context the caller holds.
            val application: Application = e5.b_2.A(context.applicationContext)
            val isComponentManager = application is L6.b_2
            val applicationClass = application.javaClass
            // An Application that is not an L6.b_2 fails here with an IllegalArgumentException
            // whose message D0_2.i builds from the application class and the text shown. Nothing
            // is returned in that case.
            if (!isComponentManager) {
                throw IllegalArgumentException(D0_2.i(applicationClass,
                        "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "))
            }
            // The cast cannot fail at this point, because the is-check above has already rejected
            // every other application type.
            return (application as L6.b_2).generatedComponent()
        }

        /** CallReceiver's name for [generatedComponent]. */
        @JvmStatic
        fun getHiltComponent(context: Context): Any? = generatedComponent(context)

        // Scales a value for the "big version" layout: 1.25x on zoomed phones and tablets in portrait, 1.5x otherwise.
        @JvmStatic
        fun scaledFloat(value: Float, composer: Composer): Float {
            // bigVersion off returns value unchanged. With it on, a smallest width under 600 dp
            // together with zoomEnabled gives ×1.25. A smallest width of 600 dp or more in
            // portrait also gives ×1.25. Every other case gives ×1.5, including a compact screen
            // with zoom off and a wide screen in landscape. Example: 16f becomes 20f or 24f.
            composer.a0(-1412264856)
            val pref = UserPref
            if (pref.bigVersion.value as Boolean) {
                val localConfiguration = AndroidCompositionLocals_androidKt.a
                // zoomEnabled is read only once the width test passes; a compact screen with zoom
                // off falls through to the tablet test below, which it cannot pass, and so ends at
                // ×1.5.
                if (isCompactWidth(composer.j(localConfiguration) as Configuration) && pref.zoomEnabled.value as Boolean) {
                    composer.p(false)
                    return value * 1.25f
                }
                composer.a0(-629757847)
                val tabletPortrait = if (isExpandedWidth(composer.j(localConfiguration) as Configuration)
                        && isPortrait(composer.j(localConfiguration) as Configuration)) 1 else 0
                // This p(false) answers the a0 just above it. Each return after it adds one more
                // p(false) for the a0 at the top, so every path calls p(false) as many times as it
                // called a0: once on the first two returns, twice on the last two.
                composer.p(false)
                if (tabletPortrait != 0) {
                    composer.p(false)
                    return value * 1.25f
                }
                composer.p(false)
                return value * 1.5f
            }
            composer.p(false)
            return value
        }

        @JvmStatic
        fun scaledSize(size: Int, composer: Composer): Int {
            // Same decision table as scaledFloat, but the product is computed in Double and
            // truncated toward zero. Example: 13 gives 16 (16.25) or 19 (19.5), and −13 × 1.5
            // gives −19.
            composer.a0(-1291875966)
            val pref = UserPref
            if (pref.bigVersion.value as Boolean) {
                val localConfiguration = AndroidCompositionLocals_androidKt.a
                if (isCompactWidth(composer.j(localConfiguration) as Configuration) && pref.zoomEnabled.value as Boolean) {
                    composer.p(false)
                    return (size * 1.25).toInt()
                }
                composer.a0(-629784151)
                val tabletPortrait = if (isExpandedWidth(composer.j(localConfiguration) as Configuration)
                        && isPortrait(composer.j(localConfiguration) as Configuration)) 1 else 0
                composer.p(false)
                if (tabletPortrait != 0) {
                    composer.p(false)
                    return (size * 1.25).toInt()
                }
                composer.p(false)
                return (size * 1.5).toInt()
            }
            composer.p(false)
            return size
        }

        @JvmStatic
        fun getExtensionOrNull(message: h8.k_2, extension: h8.m): Any? {
            // message.i is called only after message.j accepts the extension; otherwise null is
            // returned without calling it.
            return if (message.j(extension)) message.i(extension) else null
        }

        @JvmStatic
        fun <M : ExtendableMessage<M>, T> getRepeatedExtensionOrNull(message: M, extension: GeneratedExtension<M, List<T>>, index: Int): T? {
            val result: T?
            if (index < message.getExtensionCount(extension)) {
                result = message.getExtension(extension, index)
            } else {
                result = null
            }
            return result
        }

        @JvmStatic
        fun scaledSp(size: Int, composer: Composer): Long {
            composer.a0(1094058184)
            // The Int size is divided by the Float from X() on the Density that
            // composer.j(Y0.q0_2.h) yields, and the quotient goes with the constant 4294967296 to
            // f8.f_2.u. The packed Long that comes back is what LogEventIcon and StationCard pass
            // as a font size.
            val result = f8.f_2.u(size / (composer.j(Y0.q0_2.h) as Density).X(), 4294967296L)
            composer.p(false)
            return result
        }

        /** An hours-of-service clock (renderValueLabel: TimerDisplay's ring), the colour packed. */
        @JvmStatic
        fun timerGauge(
            modifier: Modifier, color: Long, title: String?, value: String, subtitle: String?, startOffset: Float, progress: Float,
            size: Float, composer: Composer, changed: Int, defaults: Int,
        ) = composer.call {
            // The Long colour is reinterpreted bit for bit as a ULong, which is the packed form
            // Color's value constructor takes. title and subtitle may be null and are handed
            // through untouched.
            app.ui.dutygraph.DutyGraphUtils.renderValueLabel(modifier, androidx.compose.ui.graphics.Color(color.toULong()), title, value, subtitle, startOffset, progress, size)
        }

        /** foundation's Image (u7.a_2.e). */
        @JvmStatic
        fun image(
            painter: androidx.compose.ui.graphics.painter.Painter?, contentDescription: String?, modifier: Modifier?, alignment: androidx.compose.ui.Alignment?,
            contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
            composer: Composer, changed: Int, defaults: Int,
        ) = u7.a_2.e(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

        /** How long the current status has lasted, [seconds] as hours and minutes, in the theme's text colour. The compiled body is not in the tree. */
        @JvmStatic
        fun durationText(seconds: Int, changed: Int, composer: Composer, modifier: Modifier) = composer.call {
            // seconds is converted to Float before formatting. Floats hold whole numbers exactly
            // only up to 16,777,216, so larger durations may be rounded before toHHmmBySecond sees
            // them.
            androidx.compose.material3.Text(seconds.toFloat().toHHmmBySecond(), modifier, color = app.theme.LocalAppColors.current.textColor)
        }

        /** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) with the colours packed; bit 3 of [defaults] keeps the ambient colour's default. */
        @JvmStatic
        fun shadow(modifier: Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape, ambientColor: Long, spotColor: Long, defaults: Int): Modifier =
            modifier.shadow(
                androidx.compose.ui.unit.Dp(elevation), shape, elevation > 0f,
                if (defaults and 8 != 0) androidx.compose.ui.graphics.DefaultShadowColor else androidx.compose.ui.graphics.Color(ambientColor.toULong()),
                androidx.compose.ui.graphics.Color(spotColor.toULong()),
            )

        @JvmStatic
        fun vibrate(context: Context, duration: Long) {
            // The service name is the value of Context.VIBRATOR_SERVICE. The cast to Vibrator
            // throws if getSystemService returns null. duration is in milliseconds, and 255 is the
            // top of the amplitude range VibrationEffect accepts.
            val systemService = context.getSystemService("vibrator")
            (systemService as Vibrator).vibrate(VibrationEffect.createOneShot(duration, 255))
        }

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // From API 29 the answer comes from Q2.a_2.a(); the reflective path below runs only on
            // older releases.
            if (Build.VERSION.SDK_INT >= 29) {
                return Q2.a_2.a()
            }
            var enabled: Boolean
            try {
                // The field and the method are looked up together on the first call and reused
                // afterwards. Only a null method triggers a new lookup, so a failed or
                // half-finished lookup is retried on each later call.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // Failures thrown inside isTagEnabled itself are not swallowed. A RuntimeException
                // cause is rethrown as it is, and any other cause, including a null one, is
                // wrapped in a new RuntimeException.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Any other failure, such as a missing field or method, is logged at verbose level
                // and reported as tracing off, so callers get false instead of an exception.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                enabled = false
            }
            return enabled
        }

        @JvmStatic
        fun isGetterMissing(property: I7.M_2): Boolean {
            return property.getter == null
        }

        @JvmStatic
        fun isLandscape(configuration: Configuration): Boolean {
            // 2 is Configuration.ORIENTATION_LANDSCAPE. An undefined orientation (0) makes both
            // this and isPortrait return false.
            return configuration.orientation == 2
        }

        // True when the screen diagonal is under 7.3 inches.
        @JvmStatic
        fun isPhoneSizedScreen(context: Context): Boolean {
            // Physical inches come from pixels divided by the per-axis dpi. Example: 1080 × 2340
            // px at 420 dpi gives 2.571 × 5.571 in, a diagonal of √(6.61 + 31.04) ≈ 6.14 in, so
            // the result is true. Swapping width and height for rotation leaves the diagonal
            // unchanged.
            val displayMetrics = context.resources.displayMetrics
            val width = displayMetrics.widthPixels / displayMetrics.xdpi
            val height = displayMetrics.heightPixels / displayMetrics.ydpi
            return Math.sqrt((height * height + width * width).toDouble()).toFloat().toDouble() < 7.3
        }

        @JvmStatic
        fun isCompactWidth(configuration: Configuration): Boolean {
            // Uses smallestScreenWidthDp, so the answer does not change on rotation. Exactly 600
            // counts as not compact.
            return configuration.smallestScreenWidthDp < 600
        }

        @JvmStatic
        fun isUtf8LeadByte(value: Byte): Boolean {
            // Byte is signed, so continuation bytes 0x80–0xBF map to −128…−65 and give false.
            // ASCII 'A' (65) gives true, 0xC3 (−61) gives true, and 0xA9 (−87) gives false.
            return value > -65
        }

        @JvmStatic
        fun isPortrait(configuration: Configuration): Boolean {
            // 1 is Configuration.ORIENTATION_PORTRAIT.
            return configuration.orientation == 1
        }

        /** A layout size scaled for the big version (utils.adaptiveDp), under the name the home screen calls it by. */
        @androidx.compose.runtime.Composable
        fun responsiveDp(size: Int): androidx.compose.ui.unit.Dp = utils.adaptiveDp(size)

        @androidx.compose.runtime.Composable
        fun dpToSp(size: androidx.compose.ui.unit.Dp): TextUnit = utils.dpToSp(size)

        /** [modifier] made clickable: a tap runs [onClick] (the VIN prompt's Enter VIN). */
        fun clickableModifier(modifier: androidx.compose.ui.Modifier, onClick: () -> Any?): androidx.compose.ui.Modifier =
            modifier.then(androidx.compose.ui.Modifier.clickable { onClick() })

        @androidx.compose.runtime.Composable
        fun scaledDp(size: Int): androidx.compose.ui.unit.Dp = utils.scaledDp(size)

        /** scaledDp and dpToSp with the Composer passed, as the settings' compiled bodies call them (a size as its Float, a text size packed). */
        @JvmStatic
        fun scaledDp(size: Int, composer: androidx.compose.runtime.Composer): Float = composer.value { scaledDp(size) }.value

        /**
         * The Float is taken as a Dp value for the composable dpToSp, and the resulting TextUnit
         * is returned through textUnitBits as a Long, the same return type as scaledSp.
         */
        @JvmStatic
        fun dpToSp(size: Float, composer: androidx.compose.runtime.Composer): Long =
            app.state.runtime.textUnitBits(composer.value { dpToSp(androidx.compose.ui.unit.Dp(size)) })

        /** scaledSize as a composable calls it (the Composer implicit). */
        @androidx.compose.runtime.Composable
        fun scaledSize(size: Int): Int = scaledSize(size, androidx.compose.runtime.currentComposer)

        /** A banner of an alert list: [title] over [text], tinted by [type] (the alert colour for errors, orange for warnings); the same in either orientation. */
        @androidx.compose.runtime.Composable
        fun AlertBanner(title: String, text: String, type: app.ui.alerts.AlertType, isPortrait: Boolean = true) {
            val colors = app.theme.LocalAppColors.current
            // Any type other than AlertType.Error gets the orange colour, so only Error selects
            // colors.alert.
            val tint = if (type == app.ui.alerts.AlertType.Error) colors.alert else colors.orange
            // The background is the tint at 15% alpha behind 12 dp of padding, so title and text
            // share one tinted block.
            androidx.compose.foundation.layout.Column(
                androidx.compose.ui.Modifier.fillMaxWidth().background(tint.copy(alpha = 0.15f)).padding(12.dp)
            ) {
                androidx.compose.material3.Text(title, color = tint, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                androidx.compose.material3.Text(text, color = colors.text)
            }
        }

        /** A text size of [size] dp, scaled for the big version and kept whatever the font scale. */
        @androidx.compose.runtime.Composable
        fun dpToTextSize(size: Int): TextUnit = utils.dpToSp(utils.adaptiveDp(size))

        /** True on a tablet: the smallest screen width is 600 dp or more (the complement of isCompactWidth). */
        @JvmStatic
        fun isTabletDevice(configuration: Configuration): Boolean = !isCompactWidth(configuration)

        /** A size in dp scaled for the big version, as a whole number. */
        @androidx.compose.runtime.Composable
        fun scaleIntForZoom(size: Int): Int = utils.adaptiveDp(size).value.toInt()

        /** dpToTextSize and scaleIntForZoom with the Composer passed, as compiled Java calls them (app.ui.theme2.Typography). */
        @JvmStatic
        @JvmName("dpToTextSize")
        fun dpToTextSize(size: Int, composer: androidx.compose.runtime.Composer): TextUnit = composer.value { dpToTextSize(size) }

        /**
         * Same pattern as the Composer overload of dpToTextSize: the composable scaleIntForZoom is
         * evaluated through composer.value and its Int result returned as it is.
         */
        @JvmStatic
        fun scaleIntForZoom(size: Int, composer: androidx.compose.runtime.Composer): Int = composer.value { scaleIntForZoom(size) }

        @JvmStatic
        fun isMouseEvent(event: R0.k_2): Boolean {
            // Returns true only when R0.r_2.f accepts the i field of every change with 2. An event
            // with no changes returns true, because the loop never runs.
            val changes = event.a
            val size = (changes as Collection<*>).size
            for (index in 0 until size) {
                if (!R0.r_2.f(((changes as List<*>).get(index) as PointerInputChange).i, 2)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isExpandedWidth(configuration: Configuration): Boolean {
            return configuration.smallestScreenWidthDp >= 600
        }

        @JvmStatic
        fun myClickable(modifier: Modifier, onClick: s7.a_2): Modifier {
            return x0.a_2.b(modifier, C.G_2(true, null, null, onClick, 1))
        }

        // Parses a cookie "expires" date between 0 and limit; fails when a field is missing or out of range.
        @JvmStatic
        fun parseExpires(limit: Int, input: String): Long {
            // position starts at the first character that delimiterOffset does not count as a
            // delimiter. Every index used is below limit, and limit must not exceed input.length,
            // because delimiterOffset indexes input directly.
            var position = delimiterOffset(input, 0, limit, false)
            // One matcher is reused for every token. region narrows it to the current token, and
            // usePattern swaps the pattern while keeping that region.
            val matcher = a9.m.m.matcher(input)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            var end: Int
            // Each pass takes the token from position up to the next delimiter. A token fills at
            // most one field: the first pattern that matches wins, in the order hour, day, month,
            // year. A field already set is not overwritten by a later matching token, and tokens
            // that match nothing are skipped.
            while (position < limit) {
                end = delimiterOffset(input, position + 1, limit, true)
                matcher.region(position, end)
                // A match here fills hour, minute and second from groups 1–3 at once; nothing
                // below checks that those three come from a single token beyond this one match.
                if (hour == -1 && matcher.usePattern(a9.m.m).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(a9.m.l_2).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(a9.m.k).matches()) {
                    val monthPattern = a9.m.k
                    val monthName = matcher.group(1).lowercase(Locale.US)
                    // month is the value I8.g_2.u0 returns for the month pattern's own source text
                    // and the lowercased name, integer-divided by 4. The Calendar call below
                    // subtracts 1 from it.
                    month = I8.g_2.u0(monthPattern.pattern(), monthName, 0, false, 6) / 4
                } else if (year == -1 && matcher.usePattern(a9.m.j).matches()) {
                    year = matcher.group(1).toInt()
                }
                // Steps past the delimiter found at end before searching for the next token's
                // start; without this the search would restart on the same character.
                end++
                position = delimiterOffset(input, end, limit, false)
            }
            // Two-digit years are widened: 70–99 becomes 1970–1999, and 0–69 becomes 2000–2069.
            // For example 69 becomes 2069 and 70 becomes 1970. Four-digit years pass unchanged.
            if (70 <= year && year < 100) {
                year += 1900
            }
            if (year >= 0 && year < 70) {
                year += 2000
            }
            // Each missing or out-of-range field throws IllegalArgumentException("Failed
            // requirement."). A year never found is still −1 and fails here, as does 1600.
            if (year < 1601) {
                throw IllegalArgumentException("Failed requirement.")
            }
            if (month == -1) {
                throw IllegalArgumentException("Failed requirement.")
            }
            // Day is checked only against 1–31. A day that the month cannot hold is rejected later
            // by the non-lenient calendar, which throws IllegalArgumentException when the time is
            // computed.
            if (1 > dayOfMonth || dayOfMonth >= 32) {
                throw IllegalArgumentException("Failed requirement.")
            }
            if (hour < 0 || hour >= 24) {
                throw IllegalArgumentException("Failed requirement.")
            }
            if (minute < 0 || minute >= 60) {
                throw IllegalArgumentException("Failed requirement.")
            }
            if (second < 0 || second >= 60) {
                throw IllegalArgumentException("Failed requirement.")
            }
            val calendar: Calendar = GregorianCalendar(b9.b_2.e)
            // Non-lenient mode makes impossible combinations fail instead of rolling over into the
            // next month.
            calendar.isLenient = false
            calendar.set(1, year)
            // Calendar field constants: 1 YEAR, 2 MONTH (zero-based, hence month − 1), 5
            // DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND, 14 MILLISECOND. Milliseconds are
            // cleared so the result falls on a whole second.
            calendar.set(2, month - 1)
            calendar.set(5, dayOfMonth)
            calendar.set(11, hour)
            calendar.set(12, minute)
            calendar.set(13, second)
            calendar.set(14, 0)
            // Epoch milliseconds in the time zone b9.b_2.e gave the calendar.
            return calendar.timeInMillis
        }

        @JvmStatic
        fun toPropertyName(methodName: g8.g_2, prefix: String, replacement: String?, mask: Int): g8.g_2? {
            // Bit 4 of mask asks for the prefix to be stripped and the case of the rest adjusted.
            // Bit 8 discards replacement. When both apply, the replacement path is skipped and
            // stripping takes over.
            val stripPrefix = if ((mask and 4) != 0) 1 else 0
            var prefixReplacement = replacement
            if ((mask and 8) != 0) {
                prefixReplacement = null
            }
            // When methodName.n is true, null is returned straight away.
            if (!methodName.n) {
                val identifier = methodName.c()
                if (I8.n_2.h0(identifier, prefix, false) && identifier.length != prefix.length) {
                    val charAt = identifier[prefix.length]
                    // The character right after the prefix must lie outside 'a'..'z' ('{' follows
                    // 'z'). With prefix "is", "isValid" continues past this test ('V'), while
                    // "island" returns null ('l'). An identifier exactly as long as the prefix
                    // also returns null.
                    if ('a' > charAt || charAt >= '{') {
                        // A replacement takes precedence over both the strip flag and the
                        // identifier check below. The new name is replacement plus the part E0
                        // leaves after the prefix.
                        if (prefixReplacement != null) {
                            return g8.g_2.identifier(prefixReplacement + I8.g_2.E0(identifier, prefix))
                        }
                        // Without bit 4 and without a replacement, the original name object is
                        // returned unchanged.
                        if (stripPrefix == 0) {
                            return methodName
                        }
                        var name = I8.g_2.E0(identifier, prefix)
                        // Case handling runs only when the stripped name is non-empty and V2.s_2.N
                        // holds at index 0. Otherwise the name reaches the validity check
                        // unchanged.
                        if (name.length != 0 && V2.s_2.N(0, name)) {
                            if (name.length != 1 && V2.s_2.N(1, name)) {
                                // Walks indices 0..length−2 until N fails. upperEnd is that index.
                                // The head before upperEnd − 1 goes through e0 and is rejoined
                                // with the tail from upperEnd − 1, which stays as it is. If N
                                // holds at every index checked, upperEnd is null and the whole
                                // name goes through e0.
                                val iterator = y7.d_2(0, name.length - 1, 1).iterator()
                                var next: Any?
                                do {
                                    val progression = iterator as y7.c_2
                                    if (!progression.o) {
                                        next = null
                                        break
                                    }
                                    next = progression.next()
                                } while (V2.s_2.N((next as Number).toInt(), name))
                                val upperEnd = next as Int?
                                if (upperEnd != null) {
                                    val split = upperEnd - 1
                                    val head = name.substring(0, split)
                                    val loweredHead = V2.s_2.e0(head)
                                    val tail = name.substring(split)
                                    name = loweredHead + tail
                                } else {
                                    name = V2.s_2.e0(name)
                                }
                            } else if (name.length != 0) {
                                val first = name[0]
                                if ('A' <= first && first < '[') {
                                    val lowerFirst = Character.toLowerCase(first)
                                    val rest = name.substring(1)
                                    name = lowerFirst + rest
                                }
                            }
                        }
                        // The derived name is returned only if g8.g_2.isValidIdentifier accepts
                        // it; a name that fails the check falls through to null.
                        if (g8.g_2.isValidIdentifier(name)) {
                            return g8.g_2.identifier(name)
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
            // Three API ranges: 35 and up calls J1.a_2.i, 30–34 calls J1.a_2.h, and older releases
            // edit the decor view's systemUiVisibility bits directly.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 35) {
                J1.a_2.i(window, decorFitsSystemWindows)
            } else if (sdk >= 30) {
                J1.a_2.h(window, decorFitsSystemWindows)
            } else {
                val decorView = window.decorView
                val visibility = decorView.systemUiVisibility
                // true clears bits 0x700 and false sets them; every other visibility bit is kept
                // as it was.
                decorView.systemUiVisibility = if (decorFitsSystemWindows) visibility and 0x700.inv() else visibility or 0x700
            }
        }

        @JvmStatic
        fun AnimatedCounter(count: String, style: app.codec.O_2, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
            // Each character of count goes through androidx.compose.animation.a_2.b under the
            // label "Animation timer". Dirty groups 0xe, 0x70 and 0x380 belong to count, style and
            // modifier. Each group takes 4, 32 or 256 when composer.f returns true for its
            // argument, and 2, 16 or 128 when it returns false, unless the caller's changed
            // already fills the group.
            composer.c0(925946408)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(count)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(style)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                currentModifier = modifier
            } else if ((changed and 0x380) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            } else {
                currentModifier = modifier
            }
            // The masked value equals 146 = 2 + 16 + 128 only when every group holds its "false"
            // value. A defaulted modifier sets 0x180, which counts the same way. Only then, and
            // only when composer.D() holds, does composer.U() stand in for the body.
            if ((dirty and 0x2db) == 146 && composer.D()) {
                composer.U()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                composer.a0(583628953)
                // The displayed string lives in a slot created once, starting as the first count
                // seen. Later counts do not reset it; only the lambda from the next slot receives
                // them.
                var displayedSlot = composer.O()
                val empty = Composer.Empty
                if (displayedSlot == empty) {
                    displayedSlot = k0.b_2.t(count)
                    composer.l0(displayedSlot)
                }
                val displayedState = displayedSlot as MutableState<*>
                composer.p(false)
                composer.a0(583630923)
                // The update lambda is rebuilt exactly when count's group is 4, so the slot holds
                // one built with the current count. Any other value reuses the stored lambda.
                val countChanged = if ((dirty and 0xe) == 4) 1 else 0
                var updateSlot = composer.O()
                if (countChanged != 0 || updateSlot == empty) {
                    updateSlot = CountUpdateLambda(count, displayedState, 0)
                    composer.l0(updateSlot)
                }
                val update = updateSlot as s7.a_2
                composer.p(false)
                k0.b_2.h(update, composer)
                val rowPolicy = I.q0_2.a(I.j_2.a, x0.c_2.v, composer, 0)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = x0.a_2.d(composer, currentModifier)
                val constructor = X0.j_2.b
                // The node set up here gets the policy, the locals, the hash and the materialized
                // modifier in that order. The composer.p(true) after the loop is its matching
                // close.
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(rowPolicy, composer, X0.j_2.f)
                k0.b_2.x(locals, composer, X0.j_2.e)
                val setHash = X0.j_2.g
                if (composer.S || composer.O() != hash) {
                    r3.b_2.m(hash, composer, hash, setHash)
                }
                k0.b_2.x(materialized, composer, X0.j_2.d)
                val value = displayedState.value as String
                composer.a0(1235049053)
                val length = count.length
                // The loop runs over the new count's length. If the displayed string is longer,
                // its extra characters are not visited. If it is shorter, previous is null for the
                // positions past its end.
                for (index in 0 until length) {
                    val previous: Char?
                    if (index >= 0 && index < value.length) {
                        previous = value[index]
                    } else {
                        previous = null
                    }
                    val target = count[index]
                    val digit: Char = if (previous == null || previous != target) count[index] else value[index]
                    composer.a0(1235059826)
                    var transitionSlot = composer.O()
                    // The transition spec slot is filled only while empty, so every character
                    // position reuses the CountTransitionLambda made on the first composition.
                    if (transitionSlot == empty) {
                        transitionSlot = CountTransitionLambda(0)
                        composer.l0(transitionSlot)
                    }
                    val transitionSpec = transitionSlot as Function1<Any?, Any?>
                    composer.p(false)
                    androidx.compose.animation.a_2.b(digit, null, transitionSpec, null, "Animation timer", null,
                            s0.c_2.e(718606237, K.g_2(style, 1), composer), composer, 1597824)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = D.f_2(count, style, currentModifier, changed, defaults)
            }
        }

        @JvmStatic
        fun shrinkBy(amount: Float, packed: Long): Long {
            // packed holds two floats: the first in the high 32 bits and the second in the low 32.
            // Both are reduced by amount and floored at 0. Example: 100f and 40f shrunk by 50 give
            // 50f and 0f. A negative amount enlarges both, and a NaN half stays NaN, because
            // Math.max returns NaN.
            val width = Math.max(0.0f, java.lang.Float.intBitsToFloat((packed shr 32).toInt()) - amount)
            val height = Math.max(0.0f, java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt()) - amount)
            // The low half is masked after toLong so that a negative float's sign extension does
            // not overwrite the high half.
            return (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun BackHandler(enabled: Boolean, onBack: s7.a_2, composer: Composer, changed: Int, defaults: Int) {
            var isEnabled = enabled
            // Bit 1 of defaults means enabled was omitted. It then becomes true and its dirty
            // group is set to 6.
            composer.c0(-361453782)
            val enabledDefault = defaults and 1
            val dirty: Int
            if (enabledDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.g(isEnabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // 0x13 keeps bits 0, 1 and 4. The result is 18 = 2 + 16 only when enabled and onBack
            // both took their "false" values from composer.g and composer.f, and that is the one
            // case where composer.U() can replace the body.
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.f(onBack)) 32 else 16) else dirty) and 0x13) == 18
                    && composer.D()) {
                composer.U()
            } else {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                val currentOnBack = k0.b_2.w(onBack, composer)
                composer.b0(-971159753)
                var callbackSlot = composer.O()
                val empty = Composer.Empty
                // The callback object is made once, from what k0.b_2.w returned on the first
                // composition and the enabled value of that moment. A later onBack does not
                // rebuild it.
                if (callbackSlot == empty) {
                    callbackSlot = f.c_2(currentOnBack, isEnabled)
                    composer.l0(callbackSlot)
                }
                val callback = callbackSlot as f.c_2
                composer.p(false)
                composer.b0(-971159481)
                // Enabled changes reach the existing callback through the f.a_2 lambda. It is
                // rebuilt whenever the callback object or isEnabled differs, and k0.b_2.h receives
                // it on every pass.
                val enabledChanged = composer.f(callback) or composer.g(isEnabled)
                var enableSlot = composer.O()
                if (enabledChanged || enableSlot == empty) {
                    enableSlot = f.a_2(callback, isEnabled)
                    composer.l0(enableSlot)
                }
                val enableEffect = enableSlot as s7.a_2
                composer.p(false)
                k0.b_2.h(enableEffect, composer)
                composer.b0(-2068013981)
                var owner = composer.j(f.f_2.a) as e.D_2?
                composer.b0(1680121597)
                var found: Context? = null
                // Three sources are tried in order for the owner: the value composer.j gives for
                // f.f_2.a, then the first element of the sequence built from the composition's
                // View, then the Context chain below.
                if (owner == null) {
                    val view = composer.j(AndroidCompositionLocals_androidKt.f) as View
                    val owners = H8.m.i0(H8.m.g0(e.E_2.o, view), e.E_2.p)
                    val iterator = H8.f_2(owners)
                    owner = (if (!iterator.hasNext()) null else iterator.next()) as e.D_2?
                }
                composer.p(false)
                if (owner == null) {
                    // Unwraps ContextWrapper layers through baseContext and stops at the first
                    // e.D_2. The loop ends at the first context that is not a wrapper, without
                    // testing that context.
                    var current = composer.j(AndroidCompositionLocals_androidKt.b) as Context?
                    while (current is ContextWrapper) {
                        if (current is e.D_2) {
                            found = current
                            break
                        }
                        current = current.baseContext
                    }
                    owner = found as e.D_2?
                }
                composer.p(false)
                // With no owner from any source the composable fails with IllegalStateException
                // instead of running without a back callback.
                if (owner == null) {
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }
                val dispatcher = owner.b()
                val lifecycleOwner = composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.B_2
                composer.b0(-971159120)
                val keysChanged = composer.f(dispatcher) or composer.f(lifecycleOwner) or composer.f(callback)
                var effectSlot = composer.O()
                // The registration effect is rebuilt when the dispatcher, the lifecycle owner or
                // the callback object changes, and k0.b_2.c receives the lifecycle owner and
                // dispatcher as its keys.
                if (keysChanged || effectSlot == empty) {
                    effectSlot = A0.e_2(dispatcher, lifecycleOwner, callback, 5)
                    composer.l0(effectSlot)
                }
                val effect = effectSlot as Function1<Any?, Any?>
                composer.p(false)
                k0.b_2.c(lifecycleOwner, dispatcher, effect, composer)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = f.b_2(isEnabled, onBack, changed, defaults)
            }
        }

        @JvmStatic
        fun memberSignature(classDescriptor: I7.e_2, name: String): String {
            // The result is an internal class name, a dot, and name. The internal name comes from
            // the class id that H7.d_2.f finds for the fully qualified name when it finds one, and
            // from V2.s_2.u with Z7.f_2.d otherwise.
            val fqName = n8.e_2.g(classDescriptor).i()
            val classId = H7.d_2.f(fqName)
            val internalName: String
            if (classId != null) {
                internalName = o8.b_2.b(classId).e()
            } else {
                internalName = V2.s_2.u(classDescriptor, Z7.f_2.d)
            }
            return internalName + "." + name
        }

        @JvmStatic
        fun ErrorBanner(message: String, composer: Composer, changed: Int) {
            // Delegates to Banner with BannerType.Error. The 0xb test equals 2 only when message's
            // group took the value 2 from composer.f, and that is the one case where composer.U()
            // can replace the Banner call.
            composer.c0(-1565382500)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(message)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.D()) {
                composer.U()
            } else {
                // Shifting dirty left by 3 moves message's group from 0xe to 0x70, its position as
                // Banner's second argument; 4 becomes 32. The trailing 6 fills the type group,
                // because the type here is a constant.
                Banner(BannerType.Error, message, null, composer, ((dirty shl 3) and 0x70) or 6)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = BannerRestartLambda(message, changed, 0)
            }
        }

        @JvmStatic
        fun formatOneDecimal(value: Float): String {
            // NaN and the infinities return their Java names before any arithmetic runs.
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            // toInt truncates toward zero and saturates at the Int range, so values past about 214
            // million are capped before the division.
            val truncated = scaled.toInt()
            // The fraction is rounded half up for positive values: 2.26 → 22.6 → 23 → "2.3".
            // Negative values do not round up: −2.26 → −22.6 → −22 → "−2.2". The Float toString
            // also switches to exponent form from 10,000,000 upward.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        @JvmStatic
        fun WarningBanner(message: String, composer: Composer, changed: Int) {
            // Same flow as ErrorBanner, with BannerType.Warning, and 1 instead of 0 passed to
            // BannerRestartLambda.
            composer.c0(-1249834221)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(message)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.D()) {
                composer.U()
            } else {
                Banner(BannerType.Warning, message, null, composer, ((dirty shl 3) and 0x70) or 6)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = BannerRestartLambda(message, changed, 1)
            }
        }

        @JvmStatic
        fun Banner(type: BannerType, message: String, modifier: Modifier?, composer: Composer, changed: Int) {
            // Type and message use groups 0xe and 0x70. The modifier's group is forced to 0x180
            // whatever the caller passed.
            var currentModifier = modifier
            composer.c0(266004094)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(type)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // With the forced 0x180, masking leaves 128 for the modifier, so the result equals 146
            // exactly when type and message hold 2 and 16.
            if ((((if ((changed and 0x70) == 0) dirty or (if (composer.f(message)) 32 else 16) else dirty) or 0x180) and 0x2db) == 146
                    && composer.D()) {
                composer.U()
            } else {
                // Layout always starts from the empty Modifier whatever argument is passed, and
                // that same empty Modifier goes into the lambda stored for the scope.
                currentModifier = Modifier
                // BannerContent receives the type, the modifier and the message. The arguments
                // 3120 and 4 go to I.c_2.a unchanged.
                I.c_2.a(androidx.compose.foundation.layout.c_2.f(currentModifier, 1.0f), x0.c_2.r, false,
                        s0.c_2.e(234276200, BannerContent(type, currentModifier, message, 1), composer), composer, 3120, 4)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = D.g_2(type, message, currentModifier, changed)
            }
        }

        @JvmStatic
        fun VerticalGrid(columns: L.a_2, modifier: Modifier, state: L.v_2?, contentPadding: PaddingValues?, reverseLayout: Boolean,
                verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: E.n_2?,
                userScrollEnabled: Boolean, overscrollEffect: C.u_2?, content: I.r0_2, composer: Composer, changed: Int, changed1: Int) {
            var isReversed = reverseLayout
            var scrollEnabled = userScrollEnabled
            // Builds a grid from columns, modifier and content through e2.a_2.e. Groups that the
            // caller's changed leaves at zero are filled with fixed values by the ors below, not
            // with composer.f results, except for columns, modifier and content.
            composer.c0(-2072102870)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(columns)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            var dirtyWithPadding = dirty or 0x6c00
            if ((changed and 0x30000) == 0) {
                dirtyWithPadding = 0x16c00 or dirty
            }
            var dirtyWithArrangement = 0x180000 or dirtyWithPadding
            if ((0xc00000 and changed) == 0) {
                dirtyWithArrangement = 0x580000 or dirtyWithPadding
            }
            var dirtyAll = 0x6000000 or dirtyWithArrangement
            if ((0x30000000 and changed) == 0) {
                dirtyAll = 0x16000000 or dirtyWithArrangement
            }
            val dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.h(content)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val currentState: L.v_2?
            val currentPadding: PaddingValues?
            val currentVertical: Arrangement.Vertical?
            val currentFling: E.n_2?
            val currentOverscroll: C.u_2?
            val currentHorizontal: Arrangement.Horizontal?
            if (composer.R(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378 || (dirty1 and 3) != 2)) {
                composer.W()
                val empty = Composer.Empty
                val defaultsDirty: Int
                // When bit 1 of changed is set and composer.A() is false, every optional argument
                // is kept exactly as passed.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    defaultsDirty = dirtyAll and 0x8e38fc7f.toInt()
                    currentState = state
                    currentPadding = contentPadding
                    currentVertical = verticalArrangement
                    currentHorizontal = horizontalArrangement
                    currentFling = flingBehavior
                    currentOverscroll = overscrollEffect
                } else {
                    // In this branch each optional argument the caller passed is replaced by a
                    // default. State is remembered through u0.j_2.c with saver L.v_2.w and factory
                    // K.A_2. Padding is 0 on all four sides, the arrangements are I.j_2.c and
                    // I.j_2.a, fling and overscroll come from the composer, scrolling is on, and
                    // reverse layout is off.
                    val saver = L.v_2.w
                    val keysChanged = composer.d(0) or composer.d(0)
                    var factorySlot = composer.O()
                    if (keysChanged || factorySlot == empty) {
                        factorySlot = K.A_2(0, 0, 1)
                        composer.l0(factorySlot)
                    }
                    currentState = u0.j_2.c(arrayOfNulls<Any>(0), saver, factorySlot as s7.a_2, composer, 0) as L.v_2
                    val none = 0f
                    val padding = I.m0_2(none, none, none, none)
                    val top = I.j_2.c
                    val start = I.j_2.a
                    currentFling = e2.a_2.B(composer)
                    currentOverscroll = C.D0_2.a(composer)
                    scrollEnabled = true
                    currentVertical = top
                    isReversed = false
                    currentPadding = padding
                    currentHorizontal = start
                    defaultsDirty = dirtyAll and 0x8e38fc7f.toInt()
                }
                composer.q()
                val cellsDirty = (defaultsDirty and 0xe) or ((defaultsDirty shr 15) and 0x70)
                val cellsChanged = (if (((cellsDirty and 0xe) xor 6) > 4 && composer.f(columns) || (cellsDirty and 6) == 4) 1 else 0) or
                        (if (((cellsDirty and 0x70) xor 0x30) > 32 && composer.f(currentHorizontal)) 1 else 0)
                var cellsSlot = composer.O()
                // The cells object is rebuilt when columns or the horizontal arrangement is
                // reported changed, or the slot is empty. Otherwise the stored L.c_2 is reused.
                if (cellsChanged != 0 || cellsSlot == empty) {
                    cellsSlot = L.c_2(I.t(1, columns, currentHorizontal))
                    composer.l0(cellsSlot)
                }
                val cells = cellsSlot as L.c_2
                val shifted = defaultsDirty shr 3
                // The dirty bits are re-sliced with shifts into e2.a_2.e's two changed arguments;
                // adding or moving a parameter there means reworking these masks together.
                e2.a_2.e(modifier, currentState, cells, currentPadding, isReversed, currentFling, scrollEnabled, currentOverscroll,
                        currentVertical, currentHorizontal, content, composer,
                        (shifted and 0xe) or 0x30000 or (defaultsDirty and 0x1c00) or (0xe000 and defaultsDirty) or (shifted and 0x1c00000),
                        ((defaultsDirty shr 18) and 0xe) or ((dirty1 shl 3) and 0x70))
            } else {
                composer.U()
                currentState = state
                currentPadding = contentPadding
                currentVertical = verticalArrangement
                currentHorizontal = horizontalArrangement
                currentFling = flingBehavior
                currentOverscroll = overscrollEffect
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = L.e_2(columns, modifier, currentState, currentPadding, isReversed, currentVertical, currentHorizontal,
                        currentFling, scrollEnabled, currentOverscroll, content, changed, changed1)
            }
        }

        @JvmStatic
        fun DailyLogCard(response: DailyLogResponse?, dateTime: DateTime, isToday: Boolean, showDetails: Boolean, context: Context,
                dateHelper: DateHelper, iPreference: IPreference, viewModel: k6.i_2?, analiticsHelper: AnaliticsHelper,
                composer: Composer, changed: Int) {
            // Two remembered states are shared with DailyLogCardContent: showDialog, starting
            // false, and selectedLog, starting as a Log with every field null and an empty last
            // string. The content can set both, and this function reads them to decide on the
            // dialog.
            composer.c0(1880701925)
            composer.a0(95248592)
            var dialogSlot = composer.O()
            val empty = Composer.Empty
            if (dialogSlot == empty) {
                dialogSlot = k0.b_2.t(false)
                composer.l0(dialogSlot)
            }
            val showDialog = dialogSlot as MutableState<*>
            var logSlot = B2.a_2.m(95250302, composer, false)
            if (logSlot == empty) {
                logSlot = k0.b_2.t(com.caltafen.domain.model.Log(null, null, null, null, null, null, null, null, ""))
                composer.l0(logSlot)
            }
            val selectedLog = logSlot as MutableState<Any?>
            composer.p(false)
            val localConfiguration = AndroidCompositionLocals_androidKt.a
            // isWide uses screenWidthDp, which follows rotation, while compact uses the smallest
            // width, which does not. A 411 × 891 dp phone in landscape is therefore both wide (891
            // > 600) and compact (411 < 600). Exactly 600 is not wide.
            val isWide = (composer.j(localConfiguration) as Configuration).screenWidthDp > 600
            val orientation = (composer.j(localConfiguration) as Configuration).orientation
            val compact = isCompactWidth(composer.j(localConfiguration) as Configuration)
            // The value P.e_2.b receives is scaledSize(12), which is 12, 15 or 18 under the
            // big-version rules. The padding values 12 and 6 are passed as fixed numbers and are
            // not scaled.
            app.ui.support.H_2.c(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.l(Modifier, 12f), 1.0f),
                    (composer.j(ThemeLocals.LocalColors) as AppColors).cardBackground, P.e_2.b(scaledSize(12, composer))), 6f),
                    null, null, false, null, null, null, false, null,
                    DailyLogCardContent(response, showDetails, isWide, iPreference, dateTime, context, dateHelper, compact, orientation,
                            isToday, analiticsHelper, viewModel, showDialog as MutableState<Boolean>, selectedLog), composer, 0, 510)
            // showDialog is read during composition, so a change made by the card content brings
            // in the dialog on the next pass with whatever Log is in selectedLog at that time.
            if (showDialog.value as Boolean) {
                val log = selectedLog.value as com.caltafen.domain.model.Log
                composer.a0(95418948)
                var dismissSlot = composer.O()
                // The dismiss lambda is made once and reused. It receives showDialog and 12.
                if (dismissSlot == empty) {
                    dismissSlot = StateToggleLambda(showDialog, 12)
                    composer.l0(dismissSlot)
                }
                val onDismiss = dismissSlot as s7.a_2
                composer.p(false)
                android.support.v4.media.session.a_2.k(log, context, iPreference, false, null, onDismiss, composer, 197192, 24)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = DailyLogRestartLambda(response, dateTime, isToday, showDetails, context, dateHelper, iPreference,
                        viewModel, analiticsHelper, changed)
            }
        }

        @JvmStatic
        fun LogEventIcon(log: com.caltafen.domain.model.Log, large: Boolean, composer: Composer, changed: Int, defaults: Int) {
            var isLarge = large
            composer.c0(803725656)
            // Bit 2 of defaults means large was omitted, and it becomes false. There is no skip
            // check, so the body runs on every call.
            if ((defaults and 2) != 0) {
                isLarge = false
            }
            // g7.q_2.R tests the event type against the list 1, 3. When it holds, an image chosen
            // by LogFormatters.iconResOf(statusOf(log)) is shown; otherwise a text label from
            // LogFormatters.labelOf is shown.
            val hasIcon = g7.q_2.R(g7.s_2.z(arrayOf<Int>(1, 3)) as Iterable<*>, log.eventType)
            val root = Modifier
            if (hasIcon) {
                composer.a0(-1087312855)
                // The image gets 73 when large and 60 otherwise. The text label below always gets
                // 60, whatever isLarge is.
                u7.a_2.f(V2.s_2.f0(LogFormatters.iconResOf(LogFormatters.statusOf(log)), composer, 8), null,
                        androidx.compose.foundation.layout.c_2.r(root, if (isLarge) 73f else 60f), null, null, composer, 48, 120)
                composer.p(false)
            } else {
                composer.a0(-1087006017)
                val label = LogFormatters.labelOf(log)
                val fontSize = scaledSp(8, composer)
                val color = (composer.j(ThemeLocals.LocalColors) as AppColors).textPrimary
                // The label's size comes from scaledSp(8). t1.k_2(3) and the rest go to I1_2.b
                // unchanged.
                app.belrovan.I1_2.b(label, androidx.compose.foundation.layout.c_2.r(root, 60f), color, fontSize, null, null, null, 0L, null,
                        t1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130544)
                composer.p(false)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = LogIconRestartLambda(log, isLarge, changed, defaults)
            }
        }

        @JvmStatic
        fun DismissDialog(onDismiss: s7.a_2, composer: Composer, changed: Int) {
            // The 0xb test equals 2 only when composer.h returned false for onDismiss, and only
            // then can composer.U() replace the dialog.
            composer.c0(-1905890903)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.h(onDismiss)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.D()) {
                composer.U()
            } else {
                val compact = isCompactWidth(composer.j(AndroidCompositionLocals_androidKt.a) as Configuration)
                composer.a0(660477730)
                val dismissChanged = if ((dirty and 0xe) == 4) 1 else 0
                var requestSlot = composer.O()
                val empty = Composer.Empty
                // The request lambda E.y_2 is rebuilt when onDismiss's group is 4, so it holds the
                // current callback. The confirm lambda below, A.B0_2(15), is made only once.
                if (dismissChanged != 0 || requestSlot == empty) {
                    requestSlot = E.y_2(onDismiss, 2)
                    composer.l0(requestSlot)
                }
                val onDismissRequest = requestSlot as Function1<Any?, Any?>
                var confirmSlot = B2.a_2.m(660480592, composer, false)
                if (confirmSlot == empty) {
                    confirmSlot = A.B0_2(15)
                    composer.l0(confirmSlot)
                }
                val confirm = confirmSlot as s7.a_2
                composer.p(false)
                // The dialog text is "Dismiss". Its content lambda gets the compact flag read on
                // this pass, through s0.c_2.e with a fixed key.
                u7.a_2.i(onDismissRequest, null, null, 0L, 0L, null, 0.0f, null, "Dismiss", null, null, true, false, confirm, false,
                        false, false, false, null, null, 0.0f, s0.c_2.e(-606752047, DismissContentLambda(compact, 8), composer),
                        composer, 100663296, 3120, 48, 2086654)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = CallbackRestartLambda(changed, 0, onDismiss)
            }
        }

        @JvmStatic
        fun ViewEffect(callback: s7.a_2, composer: Composer, changed: Int) {
            // Runs callback through an effect bound to the composition's View. The dirty group is
            // 4 or 2 from composer.h(callback).
            composer.c0(1063434120)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(callback)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Whether the body runs is decided by composer.R. Its second argument is false only
            // when the callback group equals 2; in that case composer.U() runs instead.
            if (composer.R(dirty and 1, (dirty and 3) != 2)) {
                val view = composer.j(AndroidCompositionLocals_androidKt.f) as View
                val keysChanged = composer.h(view) or ((dirty and 0xe) == 4)
                var effectSlot = composer.O()
                // The effect is rebuilt when the View changes or the callback group is 4, and then
                // reaches k0.b_2.d with the View as its key.
                if (keysChanged || effectSlot == Composer.Empty) {
                    effectSlot = b0.g0_2(view, callback)
                    composer.l0(effectSlot)
                }
                k0.b_2.d(view, effectSlot as Function1<Any?, Any?>, composer)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = CallbackRestartLambda(changed, 1, callback)
            }
        }

        @JvmStatic
        fun SwipeableStationCard(station: StationInfo, onSwiped: StationAction, onOpen: StationAction, onClosed: StationAction,
                onUnavailable: StationAction, composer: Composer, changed: Int) {
            // A swipe state is remembered per station. It is rebuilt when composer.f(station.id)
            // returns true, so another station at the same place in the composition gets a new
            // state. SwipeConfirmLambda(4) is given to it.
            composer.c0(-1659625000)
            composer.a0(-352383762)
            val keyChanged = composer.f(station.id)
            var stateSlot = composer.O()
            val empty = Composer.Empty
            if (keyChanged || stateSlot == empty) {
                val confirm = SwipeConfirmLambda(4)
                stateSlot = app.belrovan.Q_2(confirm)
                composer.l0(stateSlot)
            }
            val dismissState = stateSlot as app.belrovan.Q_2
            composer.p(false)
            val currentValue = dismissState.c.value
            composer.a0(-352379981)
            // The effect is rebuilt when the dismiss state changes or onSwiped's group (0x70)
            // reports a change, so SwipeDismissEffect always holds the current onSwiped.
            val effectKeysChanged = composer.f(dismissState) or
                    (((changed and 0x70) xor 0x30) > 32 && composer.f(onSwiped) || (changed and 0x30) == 32)
            var effectSlot = composer.O()
            if (effectKeysChanged || effectSlot == empty) {
                effectSlot = SwipeDismissEffect(dismissState, onSwiped, null)
                composer.l0(effectSlot)
            }
            val effect = effectSlot as Function2<Any?, Any?, Any?>
            composer.p(false)
            // currentValue, read from dismissState.c, is the key, so the effect is restarted each
            // time that value changes.
            k0.b_2.g(currentValue, composer, effect)
            // Only StartToEnd is in the direction set passed to c0.s1_2.a.
            val directions = g7.J_2.r(app.belrovan.P_2.StartToEnd) as Set<*>
            c0.s1_2.a(dismissState, null, directions, null,
                    s0.c_2.e(-1499317817, StationCardContent(station, onOpen, onClosed, onUnavailable, 3), composer), composer, 221568)
            val scope = composer.t()
            if (scope != null) {
                scope.d = A.D0_2(station, onSwiped, onOpen, onClosed, onUnavailable, changed, 3)
            }
        }

        @JvmStatic
        fun StationCard(station: StationInfo, onOpen: StationAction, onClosed: StationAction, onUnavailable: StationAction,
                composer: Composer, changed: Int) {
            // Two layouts share one width rule: full width when the screen is phone-sized and in
            // portrait, a fixed 352 otherwise. A phone in landscape or any tablet therefore gets
            // 352.
            composer.c0(-86552260)
            val phoneSized = isPhoneSizedScreen(composer.j(AndroidCompositionLocals_androidKt.b) as Context)
            val portrait = isPortrait(composer.j(AndroidCompositionLocals_androidKt.a) as Configuration)
            val centerVertically = x0.c_2.v
            val centerHorizontally = x0.c_2.y
            val prompt = station.isPrompt
            val root = Modifier
            val name = station.name
            val type = station.type
            // A prompt station gets a question with answer buttons. Any other station gets an
            // information card with name, distance and last-checked time.
            if (prompt) {
                composer.a0(-805481274)
                val padding = 16f
                val widthModifier = androidx.compose.foundation.layout.a_2.m(root, padding, 4f)
                        .f(if (phoneSized && portrait) androidx.compose.foundation.layout.c_2.f(root, 1.0f)
                        else androidx.compose.foundation.layout.c_2.r(root, 352f))
                val corner = 12f
                val shape = P.e_2.b(corner)
                val elevation = 2f
                val zero = 0f
                val black = E0.u_2.b
                val ambientColor = E0.u_2.b(0.06f, black)
                val one = 1f
                // The two floats are packed with the first in the high 32 bits and the second in
                // the low 32 bits, the same layout shrinkBy reads: 0 and 1 here, then 0 and the
                // elevation 2 for the second layer below.
                val zeroBits = java.lang.Float.floatToRawIntBits(zero)
                val oneBits = java.lang.Float.floatToRawIntBits(one)
                val shadowed = u7.a_2.J(widthModifier, shape,
                        K0.d_2(elevation, ambientColor, zero, (zeroBits.toLong() shl 32) or (oneBits.toLong() and 0xffffffffL)))
                val secondShape = P.e_2.b(corner)
                val spotColor = E0.u_2.b(0.04f, black)
                val offset = (java.lang.Float.floatToRawIntBits(zero).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(elevation).toLong() and 0xffffffffL)
                val doubleShadowed = u7.a_2.J(shadowed, secondShape, K0.d_2(elevation, spotColor, zero, offset))
                val localColors = ThemeLocals.LocalColors
                val cardModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(doubleShadowed,
                        (composer.j(localColors) as AppColors).cardBackground, P.e_2.b(corner)), padding)
                val columnPolicy = I.w_2.a(I.j_2.c, centerHorizontally, composer, 0)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = x0.a_2.d(composer, cardModifier)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setPolicy = X0.j_2.f
                k0.b_2.x(columnPolicy, composer, setPolicy)
                val setLocals = X0.j_2.e
                k0.b_2.x(locals, composer, setLocals)
                val setHash = X0.j_2.g
                if (composer.S || composer.O() != hash) {
                    r3.b_2.m(hash, composer, hash, setHash)
                }
                val setModifier = X0.j_2.d
                k0.b_2.x(materialized, composer, setModifier)
                val rowPolicy = I.q0_2.a(I.j_2.a, centerVertically, composer, 0)
                val rowHash = java.lang.Long.hashCode(composer.T)
                val rowLocals = composer.l()
                val rowModifier = x0.a_2.d(composer, root)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(rowPolicy, composer, setPolicy)
                k0.b_2.x(rowLocals, composer, setLocals)
                if (composer.S || composer.O() != rowHash) {
                    r3.b_2.m(rowHash, composer, rowHash, setHash)
                }
                k0.b_2.x(rowModifier, composer, setModifier)
                val icon = app.ui.support.H_2.P(type.iconRes, composer, 0)
                val tint = (composer.j(localColors) as AppColors).iconTint
                val colorFilter = E0.n_2(tint, 5)
                u7.a_2.e(icon, "",
                        androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.n(root, 0.0f, elevation, 1),
                        24f), null, null, 0.0f, colorFilter, composer, 440, 56)
                I.c_2.d(composer, androidx.compose.foundation.layout.c_2.r(root, padding))
                val weighStation = StationType.WeighStation
                // The parts handed to D0_2.m are "Is ", the name, a space, then "open" for weigh
                // stations or "still valid" otherwise, then "?". A null name is passed to D0_2.m
                // unchanged in this branch.
                val question = D0_2.m("Is ", name, " ", if (type == weighStation) "open" else "still valid", "?")
                val questionSize = scaledSp(24, composer)
                val bold = m1.y_2.q
                app.belrovan.I1_2.b(question, null, (composer.j(localColors) as AppColors).textPrimary, questionSize, null, bold,
                        g1.b_2.b(g7.c_2.b(2131296259, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        196608, 0, 130962)
                // Closes the icon-and-question row opened at the second e0. The p(true) after the
                // buttons closes the card column, so this branch opens and closes two nodes.
                composer.p(true)
                I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(root, padding))
                android.support.v4.media.session.a_2.g(null, (composer.j(localColors) as AppColors).divider, one, 0.0f, composer, 384, 9)
                I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(root, corner))
                if (type == weighStation) {
                    composer.a0(-1213993812)
                    val green = E0.K_2.d(4280790624L)
                    val white = E0.u_2.d
                    // onOpen's group sits at 0x70 in this composable's changed. Shifting left by 3
                    // moves it to 0x380, the group for e2.a_2.i's third argument, where onOpen is
                    // passed.
                    e2.a_2.i(null, "Open", onOpen, false, null, green, white, 0L, null, 0.0f, 0.0f, 0L, null, composer,
                            ((changed shl 3) and 0x380) or 0x1b0030, 0, 8089)
                    I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(root, corner))
                    // onClosed already sits at 0x380 as the third parameter here, so its bits go
                    // to e2.a_2.i unshifted.
                    e2.a_2.i(null, "Closed", onClosed, false, null, E0.K_2.d(4294918220L), white, 0L, null, 0.0f, 0.0f, 0L, null,
                            composer, (changed and 0x380) or 0x1b0030, 0, 8089)
                    I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(root, corner))
                    // onUnavailable's group (0x1c00) shifted right by 3 lands on 0x380. This third
                    // button exists only for weigh stations.
                    e2.a_2.i(null, "Weigh Station is not available", onUnavailable, false, null,
                            E0.u_2.b(0.8f, E0.K_2.d(4294942988L)), white, 0L, null, 0.0f, 0.0f, 0L, null, composer,
                            ((changed shr 3) and 0x380) or 0x1b0030, 0, 8089)
                    composer.p(false)
                } else {
                    composer.a0(-1213260042)
                    // For other station types there are only Yes and No. onOpen's group is shifted
                    // left by 6 and onClosed's left by 3, both landing on 0x1c00, because the
                    // click lambda is e2.a_2.h's fourth argument. onUnavailable has no button in
                    // this branch.
                    e2.a_2.h(null, "Yes", false, onOpen, null, 0L, 0L, 0.0f, 0.0f, null, null, composer,
                            ((changed shl 6) and 0x1c00) or 0x30, 0, 2037)
                    I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(root, corner))
                    e2.a_2.h(null, "No", false, onClosed, null, 0L, 0L, 0.0f, 0.0f, null, null, composer,
                            ((changed shl 3) and 0x1c00) or 0x30, 0, 2037)
                    composer.p(false)
                }
                composer.p(true)
                composer.p(false)
            } else {
                // The information card's background depends on station.status equalling "open"
                // exactly, so any other status, case included, gets the second colour.
                composer.a0(-802025890)
                val padding = 16f
                val vertical = 4f
                val widthModifier = androidx.compose.foundation.layout.a_2.m(root, padding, vertical)
                        .f(if (phoneSized && portrait) androidx.compose.foundation.layout.c_2.f(root, 1.0f)
                        else androidx.compose.foundation.layout.c_2.r(root, 352f))
                val corner = 12f
                val shape = P.e_2.b(corner)
                val elevation = 2f
                val zero = 0f
                val black = E0.u_2.b
                val ambientColor = E0.u_2.b(0.06f, black)
                val zeroBits = java.lang.Float.floatToRawIntBits(zero)
                val oneBits = java.lang.Float.floatToRawIntBits(1f)
                val shadowed = u7.a_2.J(widthModifier, shape,
                        K0.d_2(elevation, ambientColor, zero, (zeroBits.toLong() shl 32) or (oneBits.toLong() and 0xffffffffL)))
                val secondShape = P.e_2.b(corner)
                val spotColor = E0.u_2.b(0.04f, black)
                val offset = (java.lang.Float.floatToRawIntBits(zero).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(elevation).toLong() and 0xffffffffL)
                // Green background when the station is open, grey otherwise.
                val cardModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(
                        u7.a_2.J(shadowed, secondShape, K0.d_2(elevation, spotColor, zero, offset)),
                        E0.K_2.d(if (station.status == "open") 4278216015L else 4284047208L), P.e_2.b(corner)), padding)
                val top = I.j_2.c
                val columnPolicy = I.w_2.a(top, centerHorizontally, composer, 0)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = x0.a_2.d(composer, cardModifier)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setPolicy = X0.j_2.f
                k0.b_2.x(columnPolicy, composer, setPolicy)
                val setLocals = X0.j_2.e
                k0.b_2.x(locals, composer, setLocals)
                val setHash = X0.j_2.g
                if (composer.S || composer.O() != hash) {
                    r3.b_2.m(hash, composer, hash, setHash)
                }
                val setModifier = X0.j_2.d
                k0.b_2.x(materialized, composer, setModifier)
                val rowPolicy = I.q0_2.a(I.j_2.a, centerVertically, composer, 0)
                val rowHash = java.lang.Long.hashCode(composer.T)
                val rowLocals = composer.l()
                val rowModifier = x0.a_2.d(composer, root)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(rowPolicy, composer, setPolicy)
                k0.b_2.x(rowLocals, composer, setLocals)
                if (composer.S || composer.O() != rowHash) {
                    r3.b_2.m(rowHash, composer, rowHash, setHash)
                }
                k0.b_2.x(rowModifier, composer, setModifier)
                val icon = app.ui.support.H_2.P(type.iconRes, composer, 0)
                val white = E0.u_2.d
                val colorFilter = E0.n_2(white, 5)
                u7.a_2.e(icon, "",
                        androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.n(root, 0.0f, vertical, 1),
                        24f), null, null, 0.0f, colorFilter, composer, 1573304, 56)
                I.c_2.d(composer, androidx.compose.foundation.layout.c_2.r(root, padding))
                val textPolicy = I.w_2.a(top, centerHorizontally, composer, 0)
                val textHash = java.lang.Long.hashCode(composer.T)
                val textLocals = composer.l()
                val textModifier = x0.a_2.d(composer, root)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(textPolicy, composer, setPolicy)
                k0.b_2.x(textLocals, composer, setLocals)
                if (composer.S || composer.O() != textHash) {
                    r3.b_2.m(textHash, composer, textHash, setHash)
                }
                k0.b_2.x(textModifier, composer, setModifier)
                // A null name is shown as an empty string in this branch, whereas the prompt
                // branch passes it through.
                app.belrovan.I1_2.b(if (name == null) "" else name, null, white, scaledSp(24, composer), null, m1.y_2.q,
                        g1.b_2.b(g7.c_2.b(2131296259, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        196992, 0, 130962)
                I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(root, 8f))
                // Distance is converted from meters to miles.
                val distance = B2.a_2.o("in ",
                        String.format("%.2f", *Arrays.copyOf(arrayOf<Any?>(java.lang.Double.valueOf(station.distance / 1609.344)), 1)),
                        " mi")
                val distanceSize = scaledSp(20, composer)
                val medium = m1.y_2.o
                app.belrovan.I1_2.b(distance, null, white, distanceSize, null, medium, g1.b_2.b(g7.c_2.b(2131296257, null, 14)), 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 130962)
                composer.a0(-152161568)
                val lastChecked = station.lastChecked
                // The last-checked line is added only when V2.s_2.J gives a non-null value. J is
                // called a second time to build the text.
                if ((if (lastChecked == null) null else V2.s_2.J(lastChecked)) != null) {
                    app.belrovan.I1_2.b(B2.a_2.n("Last checked ", if (lastChecked == null) null else V2.s_2.J(lastChecked)), null, white,
                            scaledSp(17, composer), null, medium, g1.b_2.b(g7.c_2.b(2131296257, null, 14)), 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196992, 0, 130962)
                }
                composer.p(false)
                // The three p(true) calls answer the three nodes opened in this branch: the text
                // column, the icon row and the card column, in reverse order of opening.
                composer.p(true)
                composer.p(true)
                composer.p(true)
                composer.p(false)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = M.y_2(changed, 2, station, onOpen, onClosed, onUnavailable)
            }
        }

        @JvmStatic
        fun InfoRow(name: String, value: String?, type: BannerType, large: Boolean, composer: Composer, changed: Int, defaults: Int) {
            var isLarge = large
            // Groups 0xe, 0x70 and 0x380 hold name, value and type. The large group is forced to
            // 0xc00 when defaulted (bit 8 of defaults); otherwise composer.g gives 2048 or 1024.
            composer.c0(1225522566)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(name)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(value)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(type)) 256 else 128)
            }
            val largeDefault = defaults and 8
            if (largeDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(isLarge)) 2048 else 1024)
            }
            // 0x16db keeps the four groups. The test equals 1170 = 2 + 16 + 128 + 1024 only when
            // all four report their "false" values, and composer.D() must also hold before the
            // body is skipped.
            if ((dirty and 0x16db) == 1170 && composer.D()) {
                composer.U()
            } else {
                if (largeDefault != 0) {
                    isLarge = false
                }
                val ordinal = type.ordinal
                val titleColor: Long
                // Colours follow type's ordinal. 0 gets E0.u_2.e titles and the error backgrounds,
                // 1 gets the E0.K_2.d colour and the warning backgrounds, and any other ordinal
                // throws A3.e_2(0).
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw A3.e_2(0)
                    }
                    titleColor = E0.K_2.d(4294942988L)
                } else {
                    titleColor = E0.u_2.e
                }
                val backgroundOrdinal = type.ordinal
                val background: Long
                if (backgroundOrdinal != 0) {
                    if (backgroundOrdinal != 1) {
                        throw A3.e_2(0)
                    }
                    // The background follows AppStatePref.nightModeState at the moment of
                    // composition and picks the night or day variant from AppPalette.
                    background = if (AppStatePref.nightModeState.value as Boolean) AppPalette.warningBackgroundNight
                            else AppPalette.warningBackground
                } else {
                    background = if (AppStatePref.nightModeState.value as Boolean) AppPalette.errorBackgroundNight
                            else AppPalette.errorBackground
                }
                val root = Modifier
                val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.f(root, 1.0f), background, E0.K_2.a), 16f, 6f)
                val rowPolicy = I.q0_2.a(I.j_2.a, x0.c_2.v, composer, 0)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = x0.a_2.d(composer, rowModifier)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(rowPolicy, composer, X0.j_2.f)
                k0.b_2.x(locals, composer, X0.j_2.e)
                val setHash = X0.j_2.g
                if (composer.S || composer.O() != hash) {
                    r3.b_2.m(hash, composer, hash, setHash)
                }
                k0.b_2.x(materialized, composer, X0.j_2.d)
                val titleStyle = app.codec.O_2(0L,
                        if (isLarge) B2.a_2.f(composer, 1619316006, 20, composer, false) else B2.a_2.f(composer, 1619316646, 16, composer, false),
                        null, null, null, null, 0L, 0, 0L, 16777213)
                app.belrovan.I1_2.b(name, androidx.compose.foundation.layout.a_2.p(root, 0.0f, 0.0f, 12f, 0.0f, 11), titleColor, 0L, null, null,
                        g1.b_2.b(g7.c_2.b(2131296256, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        (dirty and 0xe) or 0x30, 0, 65464)
                val groupKey: Int
                val fontSize: Int
                // Both texts share the size choice: 20 when large, 16 otherwise. Each goes to
                // B2.a_2.f with its own group key.
                if (isLarge) {
                    groupKey = 1619324166
                    fontSize = 20
                } else {
                    groupKey = 1619324806
                    fontSize = 16
                }
                val valueStyle = app.codec.O_2(0L, B2.a_2.f(composer, groupKey, fontSize, composer, false), null, null, null, null, 0L, 0, 0L,
                        16777213)
                app.belrovan.I1_2.b(value, null, (composer.j(ThemeLocals.LocalColors) as AppColors).textPrimary, 0L, null, m1.y_2.o,
                        g1.b_2.b(g7.c_2.b(2131296257, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer,
                        ((dirty shr 3) and 0xe) or 0x30000, 0, 65434)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = I.u_2(name, value, type, isLarge, changed, defaults)
            }
        }

        // Waits for pointer events until every pointer in the event has just gone down.
        @JvmStatic
        @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
        suspend fun awaitAllUp(scope: R0.H_2): R0.k_2 {
            // Awaits events on pass R0.l.Main until R0.r_2.a holds for every change in one event,
            // and returns that event. An event with no changes is returned at once.
            var event = scope.b(R0.l.Main)
            while (true) {
                val pointerEvent = event as R0.k_2
                val changes = pointerEvent.a
                val size = (changes as Collection<*>).size
                var index = 0
                while (true) {
                    if (index >= size) {
                        return pointerEvent
                    }
                    if (!R0.r_2.a((changes as List<*>).get(index) as PointerInputChange)) {
                        event = scope.b(R0.l.Main)
                        break
                    }
                    index++
                }
            }
        }

        // Counts consecutive taps and starts a selection whose granularity depends on the tap count.
        @JvmStatic
        suspend fun selectOnTaps(scope: R0.H_2, handler: R0.f_2, tapState: K1.ClicksCounter, down: R0.k_2) {
            // tapState carries the previous change in d and the running count in b. The count
            // grows only when the new change follows within viewConfiguration.a() of the previous
            // one and the distance check below is under the slop; anything else resets it to 1.
            val previous = tapState.d as PointerInputChange?
            val change = (down.a as List<*>).get(0) as PointerInputChange
            if (previous != null) {
                val elapsed = change.b - previous.b
                val viewConfiguration = tapState.c as Y0.S0_2
                if (elapsed < viewConfiguration.a()) {
                    val slop = E.E_2.f(viewConfiguration, previous.i)
                    // The value Offset.c gives for Offset.d of the two changes' c fields is
                    // compared with the slop that E.E_2.f derives for the previous change. Equal
                    // to the slop counts as too far.
                    if (Offset.c(Offset.d(previous.c, change.c)) < slop) {
                        tapState.b++
                    } else {
                        tapState.b = 1
                    }
                } else {
                    tapState.b = 1
                }
            } else {
                tapState.b = 1
            }
            tapState.d = change
            val firstChange = (down.a as List<*>).get(0) as PointerInputChange
            val clicks = tapState.b
            val singleClickAdjustment = b0.y_2.d
            val adjustment: A.B_2
            // One tap selects b0.y_2.d, two select b0.y_2.e, and three or more select b0.y_2.f. A
            // fourth tap keeps f.
            if (clicks != 1) {
                adjustment = if (clicks != 2) b0.y_2.f else b0.y_2.e
            } else {
                adjustment = singleClickAdjustment
            }
            val position = firstChange.c
            val manager = handler.d as b0.c0_2
            val enabled = manager.j()
            var started = 0
            // Selection starts only when manager.j() is true, the text is non-empty and
            // manager.d's d() is non-null. Otherwise the function returns with the tap already
            // counted and handler.d() not called.
            if (enabled && manager.m().a.n.length != 0) {
                val textState = manager.d
                if (textState != null && textState.d() != null) {
                    val focusRequester = manager.l_2
                    if (focusRequester != null) {
                        C0.p_2.c(focusRequester)
                    }
                    manager.o = position
                    manager.t = -1
                    manager.h(true)
                    val range = handler.e(manager.m(), manager.o, true, adjustment)
                    // For a double tap or more the handler records b = true and the first range as
                    // c.
                    if (clicks >= 2) {
                        handler.b = true
                        handler.c = app.codec.N_2(range)
                    }
                    started = 1
                }
            }
            if (started == 0) {
                return
            }
            // movedAdjustment starts true for any adjustment other than the single-tap one, and is
            // handed to the drag callback.
            val movedAdjustment = kotlin.jvm.internal.Ref.BooleanRef()
            movedAdjustment.m = !adjustment.equals(singleClickAdjustment)
            val onDrag = E.g_2(handler, adjustment, movedAdjustment, 9)
            val completed = E.E_2.d(scope, firstChange.a, onDrag)
            // Only a drag that completes with movedAdjustment still set calls a() on each change
            // that R0.r_2.b accepts.
            if (completed as Boolean && movedAdjustment.m) {
                val changes = scope.r.F.a
                val size = (changes as Collection<*>).size
                for (index in 0 until size) {
                    val pointer = (changes as List<*>).get(index) as PointerInputChange
                    if (R0.r_2.b(pointer)) {
                        pointer.a()
                    }
                }
            }
            // Reached on every path once a selection has started, whether or not the drag
            // completed.
            handler.d()
        }

        @JvmStatic
        fun toExtractedText(value: n1.x_2): ExtractedText {
            // The whole text is reported each time: startOffset 0, partialEndOffset equal to the
            // length, and partialStartOffset −1, the value ExtractedText uses for "full text".
            val text = ExtractedText()
            val content = value.a.n
            text.text = content
            text.startOffset = 0
            text.partialEndOffset = content.length
            text.partialStartOffset = -1
            val selection = value.b
            text.selectionStart = app.codec.N_2.f(selection)
            text.selectionEnd = app.codec.N_2.e(selection)
            // 1 is ExtractedText.FLAG_SINGLE_LINE. It is set when I8.g_2.m0 returns false for the
            // text and '\n', and cleared otherwise.
            text.flags = if (!I8.g_2.m0(value.a.n, '\n')) 1 else 0
            return text
        }

        // Tracks a drag after the first pointer moves within touch slop; cancels the observer on cancellation.
        @JvmStatic
        suspend fun trackDrag(scope: R0.H_2, observer: Q.s0_2, down: R0.k_2) {
            // Waits for the first change from the down event to produce a slop change. The drag is
            // followed only after that.
            try {
                val firstDown = g7.q_2.X(down.a as List<*>) as PointerInputChange
                val slopChange = E.E_2.b(scope, firstDown.a) as PointerInputChange?
                if (slopChange == null) {
                    return
                }
                val position = slopChange.c
                val slop = E.E_2.f(scope.h(), firstDown.i)
                // Continues only when the distance between the down position and the slop change
                // stays below the slop; equal or larger returns.
                if (!(Offset.c(Offset.d(firstDown.c, position)) < slop)) {
                    return
                }
                observer.a(position)
                // observer.a has already received the start position. A completed drag calls a()
                // on each change that R0.r_2.b accepts and then onStop; a drag that did not
                // complete ends in onCancel.
                val completed = E.E_2.d(scope, slopChange.a, Q.i0_2(observer, 1))
                if (completed as Boolean) {
                    val changes = scope.r.F.a
                    val size = (changes as Collection<*>).size
                    for (index in 0 until size) {
                        val change = (changes as List<*>).get(index) as PointerInputChange
                        if (R0.r_2.b(change)) {
                            change.a()
                        }
                    }
                    observer.onStop()
                    return
                }
                observer.onCancel()
            } catch (e: CancellationException) {
                // Coroutine cancellation still informs the observer, and the exception is rethrown
                // so that cancellation carries on outward.
                observer.onCancel()
                throw e
            }
        }

        // Waits on the given pass until no pointer is pressed.
        @JvmStatic
        @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
        suspend fun awaitAllReleased(scope: R0.H_2, pass: R0.l) {
            // Starts from the scope's current event, not a new one. If no change in it has d set,
            // the function returns without suspending; otherwise it awaits events on pass until
            // one arrives where no change has d set.
            var changes: Any? = scope.r.F.a
            while (true) {
                val size = (changes as Collection<*>).size
                var index = 0
                while (true) {
                    if (index >= size) {
                        return
                    }
                    if (((changes as List<*>).get(index) as PointerInputChange).d) {
                        changes = (scope.b(pass) as R0.k_2).a
                        break
                    }
                    index++
                }
            }
        }

        @JvmStatic
        suspend fun awaitPointerEventScope(node: R0.w_2, block: Function2<Any?, Any?, Any?>) {
            // Captures the caller's coroutine context and wraps it with block in E.Y_2. The node
            // must be an R0.J_2, or the cast below throws ClassCastException.
            val context = coroutineContext
            val scopeBlock = E.Y_2(context, block, null)
            (node as R0.J_2).Q0(scopeBlock)
        }

        @JvmStatic
        fun beginSection(sectionName: String) {
            // Trace.beginSection rejects names longer than 127 characters, so longer names are cut
            // to their first 127; a 200-character name keeps characters 0–126.
            Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
        }

        @JvmStatic
        fun borderWithColor(modifier: Modifier, width: Float, color: Long, shape: E0.O_2): Modifier {
            // The colour is wrapped in E0.Q_2 so both overloads finish in the same
            // BorderModifierNodeElement.
            return borderWithBrush(modifier, width, E0.Q_2(color), shape)
        }

        @JvmStatic
        fun borderWithBrush(modifier: Modifier, width: Float, brush: E0.Q_2, shape: E0.O_2): Modifier {
            return modifier.f(BorderModifierNodeElement(width, brush, shape))
        }

        @JvmStatic
        fun bottomShadow(blurRadius: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier): Modifier {
            // Bit 1 of defaults replaces color with the theme's shadow colour at 0.2 alpha. Bit 2
            // replaces blurRadius with scaledSize(12), which is 12, 15 or 18.
            var radius = blurRadius
            var shadowColor = color
            composer.a0(-450165454)
            if ((defaults and 1) != 0) {
                shadowColor = E0.u_2.b(0.2f, (composer.j(ThemeLocals.LocalColors) as AppColors).shadow)
            }
            if ((defaults and 2) != 0) {
                radius = scaledSize(12, composer).toFloat()
            }
            val offsetX = 0f
            val offsetY = 0f
            val spread = 0f
            val root = Modifier
            composer.a0(-690699043)
            // Six groups of changed are tested: offsets and spread, all fixed at 0 here, plus
            // colour and radius. Any group that reports a change rebuilds the draw lambda, and so
            // does an empty slot; otherwise the stored lambda is reused.
            val changedAny = (if (((0x380000 and changed) xor 0x180000) > 1048576 && composer.c(0.0f) || (changed and 0x180000) == 1048576) 1 else 0) or
                    (if (((0x70000 and changed) xor 0x30000) > 131072 && composer.c(spread) || (changed and 0x30000) == 131072) 1 else 0) or
                    (if (((0xe000 and changed) xor 0x6000) > 16384 && composer.c(offsetY) || (changed and 0x6000) == 16384) 1 else 0) or
                    (if (((changed and 0x1c00) xor 0xc00) > 2048 && composer.c(offsetX) || (changed and 0xc00) == 2048) 1 else 0) or
                    (if (((changed and 0x70) xor 0x30) > 32 && composer.e(shadowColor) || (changed and 0x30) == 32) 1 else 0) or
                    (if (((changed and 0x380) xor 0x180) > 256 && composer.c(radius) || (changed and 0x180) == 256) 1 else 0)
            var drawSlot = composer.O()
            if (changedAny != 0 || drawSlot == Composer.Empty) {
                drawSlot = BottomShadowDrawLambda(0.0f, spread, offsetY, offsetX, shadowColor, radius)
                composer.l0(drawSlot)
            }
            val draw = drawSlot as Function1<Any?, Any?>
            composer.p(false)
            val result = modifier.f(androidx.compose.ui.draw.a_2.a(root, draw))
            // The two p(false) calls answer the a0 calls at the top and before the slot; both are
            // reached on the single path through the function.
            composer.p(false)
            return result
        }

        // Opens the driver socket, at most once every 5 seconds.
        @JvmStatic
        fun connectSocket(token: String) {
            // e2.a_2.c holds the earliest time of the next attempt. Example: a call at 0 ms sets
            // it to 5000, a call at 3000 returns here, and a call at 5000 proceeds because 5000 >
            // 5000 is false.
            if (e2.a_2.c > System.currentTimeMillis()) {
                return
            }
            // The window is advanced before the disabled and empty-token checks, so even a call
            // that returns at those checks blocks further attempts for 5 seconds.
            e2.a_2.c = System.currentTimeMillis() + 5000
            if (AppStatePref.configSocketDisabled) {
                return
            }
            if (token.length == 0) {
                return
            }
            // An existing socket whose o flag is set is kept and nothing else happens. Otherwise
            // the old socket, if any, is passed twice to c7.a_2.a wrapped in T6.o_2 with 1, and
            // the shared reference is cleared.
            val current = e2.a_2.b
            if (current != null && current.o) {
                return
            }
            val previous = e2.a_2.b
            if (previous != null) {
                c7.a_2.a(T6.o_2(previous, 1))
            }
            val previousAgain = e2.a_2.b
            if (previousAgain != null) {
                c7.a_2.a(T6.o_2(previousAgain, 1))
            }
            e2.a_2.b = null
            try {
                // The option values 10, 15000 and 300000 are set before the socket is built. The
                // transport list holds only "websocket", and the query carries the token and which
                // = driver.
                val options = T6.a_2()
                options.r = true
                options.n = 10
                options.o = 15000L
                options.p = 300000L
                options.k = arrayOf("websocket")
                options.q = g7.D_2.o(f7.j_2("token", token), f7.j_2("which", "driver"))
                val socket = T6.b_2.a(I8.n_2.f0(UserPref.getUrl("https://eld.example"), "https://", "wss://"), options)
                e2.a_2.b = socket
                // Three listeners are attached: "connect" and "device-request" get
                // SocketEventListener with 0 and 1, and "disconnect" gets DisconnectListener with
                // the token. The last step passes the socket to c7.a_2.a wrapped with 0.
                socket.x0("connect", SocketEventListener(0))
                val disconnectEmitter: io.socket.emitter.Emitter? = e2.a_2.b
                if (disconnectEmitter != null) {
                    disconnectEmitter.x0("disconnect", DisconnectListener(token))
                }
                val requestEmitter: io.socket.emitter.Emitter? = e2.a_2.b
                if (requestEmitter != null) {
                    requestEmitter.x0("device-request", SocketEventListener(1))
                }
                val opened = e2.a_2.b
                if (opened != null) {
                    c7.a_2.a(T6.o_2(opened, 0))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun mapOrdinal(value: Int): Int {
            // The index from z1.e_2.d maps 0 → 3, 1 → 1 and 2 → 2; any other index throws
            // A3.e_2(0).
            val index = z1.e_2.d(value)
            val result: Int
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw A3.e_2(0)
                    }
                    result = 2
                } else {
                    result = 1
                }
            } else {
                result = 3
            }
            return result
        }

        // Returns the first index in [startIndex, endIndex) whose character is (or, when inverted, is not) a date delimiter.
        @JvmStatic
        fun delimiterOffset(input: String, startIndex: Int, endIndex: Int, invert: Boolean): Int {
            // Scans forward from startIndex. When startIndex is at or past endIndex, endIndex is
            // returned without reading input.
            var index = startIndex
            while (index < endIndex) {
                val charAt = input[index]
                // The character set is digits, letters, ':', control characters other than tab,
                // and characters at or above 0x7f. With invert false the scan stops at the first
                // character in this set; with invert true it stops at the first character outside
                // it, such as a space, comma, hyphen or tab.
                if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':'
                        || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == !invert) {
                    return index
                }
                index++
            }
            // endIndex means no matching character was found, which parseExpires uses as the end
            // of its final token.
            return endIndex
        }
    }
}

// SideSheetBehavior keeps the sizes its edge delegates read package-private; they are read here
// through its getters.
private val SideSheetBehavior<*>.m: Int get() = sheetSize("getParentWidth")
private val SideSheetBehavior<*>.n: Int get() = sheetSize("getParentInnerEdge")
/**
 * o enters every offset formula above except the hidden offset for edges other than 0.
 */
private val SideSheetBehavior<*>.o: Int get() = sheetSize("getInnerMargin")
private val SideSheetBehavior<*>.l_2: Int get() = sheetSize("getChildWidth")

/**
 * The getter is looked up by name on SideSheetBehavior itself on each read, made accessible and
 * invoked, with no caching. A missing getter throws from getDeclaredMethod, and a non-Int result
 * fails the cast.
 */
private fun SideSheetBehavior<*>.sheetSize(getter: String): Int =
        SideSheetBehavior::class.java.getDeclaredMethod(getter).apply { isAccessible = true }.invoke(this) as Int
