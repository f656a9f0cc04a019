/*
 * Collects unrelated static helpers in the companion of an abstract class whose subclasses supply
 * four members: two enable toggles, start and stop. The Android helpers resolve contexts, theme
 * integers, activity animations and bitmap sizes, and turn motion-easing theme strings into
 * interpolators. Other helpers validate header names and values, Base64-encode bytes into lines
 * and reformat date strings. The Compose functions build an exit button, a submit button, a date
 * tile, a rounded card, a draw box and two hosts. The type helpers read and write function types
 * whose context-receiver count and receiver marker are kept as annotations: createFunctionType
 * writes them, and getLeadingArgumentCount and its callers read them back.
 */
package app.ui

import android.animation.TimeInterpolator
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Path
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import C.p0_2
import E0.K_2
import E0.u_2
import F7.n_2
import I.p_2
import I.w_2
import I7.g0_2
import L.m
import R7.o_2
import V0.l0_2
import X5.S0_2
import X5.X_2
import a9.q_2
import b8.e0
import app.belrovan.I1_2
import app.belrovan.c0_2
import app.belrovan.g1_2
import app.belrovan.j1_2
import app.belrovan.q0_2
import com.caltafen.domain.model.Question
import g7.A_2
import g7.t
import g7.z_2
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import androidx.compose.runtime.Composer
import l8.v_2
import org.joda.time.base.AbstractDateTime
import x.D_2
import androidx.compose.ui.Modifier
import x8.C_2
import x8.S_2
import x8.y_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import app.state.runtime.*
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Rect

/**
 * Subclasses implement the two enable toggles and the start/stop pair; none of the companion
 * helpers needs an instance.
 */
abstract class UiUtils {

    abstract fun setPrimaryEnabled(enabled: Boolean)

    abstract fun setSecondaryEnabled(enabled: Boolean)

    abstract fun start()

    abstract fun stop()

    companion object {
        // Starts as null and is exposed to Java callers as a plain static field through @JvmField.
        @JvmField
        var instance: W6.b_2? = null

        /** A smallest width of 600dp or more. */
        @JvmStatic
        fun isTablet(configuration: Configuration): Boolean = utils.UiUtils.isTablet(configuration)

        // Checks the given context first, then follows baseContext links for as long as the
        // current context is a ContextWrapper. The first Application found is returned.
        @JvmStatic
        fun findApplication(context: Context): Application {
            if (context is Application) {
                return context
            }
            var current: Context? = context
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            // Reached when the chain ends in a context that is neither a wrapper nor an
            // Application.
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        // Returns the types of the first N type arguments, where N is the count that
        // getLeadingArgumentCount reads from the context-receiver annotation. With no annotation N
        // is 0 and z_2.m is returned. With count 2 and arguments [A, B, P, R], the result holds
        // the types of A and B.
        @JvmStatic
        fun getLeadingArgumentTypes(type: y_2): List<*> {
            isFunctionType(type)
            val count = getLeadingArgumentCount(type)
            val types: List<*>
            if (count == 0) {
                types = z_2.m
            } else {
                // The leading slice is correct because createFunctionType adds context receivers
                // before the receiver, the parameters and the return type.
                val arguments = type.t0().subList(0, count) as Iterable<*>
                val result = ArrayList<Any?>(t.E(arguments))
                for (argument in arguments) {
                    result.add((argument as S_2).b())
                }
                types = result
            }
            return types
        }

        // Yields a kind only for descriptors that are I7.e_2 and pass F7.i_2.H. It splits the name
        // from n8.e_2.h into its short name and its parent part and lets W4.e_2.o pick the kind.
        // Any step that fails leaves the result null.
        @JvmStatic
        fun functionKindOf(descriptor: I7.g_2): G7.e_2? {
            var kind: G7.e_2? = null
            if (descriptor !is I7.e_2) {
                return null
            }
            if (!F7.i_2.H(descriptor)) {
                return null
            }
            val fqName = n8.e_2.h(descriptor)
            // The name must satisfy d() and be non-empty before f() and g() are taken from it.
            if (fqName.d() && !fqName.a.isEmpty()) {
                val shortName = fqName.f().b()
                val packageName = fqName.g().e()
                val classKind = W4.e_2.o(shortName, packageName)
                if (classKind != null) {
                    kind = classKind.a
                }
            }
            return kind
        }

        // Parses parts[index] and rejects values outside [0, 1]. Non-numeric text surfaces as the
        // NumberFormatException from parseFloat. parseFloat trims whitespace, so the part " 0.4"
        // taken from "cubic-bezier(0.4, 0, 0.2, 1)" still returns 0.4.
        @JvmStatic
        fun parseControlPoint(index: Int, parts: Array<String>): Float {
            val value = java.lang.Float.parseFloat(parts[index])
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $value")
            }
            return value
        }

        // When the n_2.p marker is present, the receiver sits right after the leading arguments,
        // so its index equals the leading count. For example, count 1 with [C, Recv, P, R] gives
        // index 1, which is Recv. createFunctionType adds this marker whenever it is given a
        // receiver.
        @JvmStatic
        fun getAnnotatedReceiverType(type: y_2): y_2? {
            isFunctionType(type)
            if (type.annotations.e(n_2.p) != null) {
                val index = getLeadingArgumentCount(type)
                return (type.t0()[index] as S_2).b()
            }
            return null
        }

        // Cuts the middle out of the argument list. The start skips the leading arguments, plus
        // one more when the receiver marker is present. The end drops the last element, which
        // createFunctionType fills with the return type. For [C, Recv, P1, P2, R] with count 1 and
        // the marker, the slice runs from 2 to 4 and gives [P1, P2].
        @JvmStatic
        fun getParameterArguments(type: y_2): List<*> {
            isFunctionType(type)
            val arguments = type.t0()
            val count = getLeadingArgumentCount(type)
            return arguments.subList(
                (if (isFunctionType(type) && type.annotations.e(n_2.p) != null) 1 else 0) + count,
                arguments.size - 1
            )
        }

        // True only for the plain and suspend function kinds that functionKindOf reports for the
        // descriptor from v0().a(). A null descriptor or any other kind gives false.
        @JvmStatic
        fun isFunctionType(type: y_2): Boolean {
            val descriptor = type.v0().a()
            var result = false
            if (descriptor != null) {
                val kind = functionKindOf(descriptor)
                if (kind == FunctionTypeKind.Function.INSTANCE || kind == FunctionTypeKind.SuspendFunction.INSTANCE) {
                    result = true
                }
            }
            return result
        }

        // A purely textual test: "cubic-bezier(0,0,1,1)" matches the name "cubic-bezier", and the
        // text between the parentheses is not inspected.
        @JvmStatic
        fun hasFunctionFormat(value: String, name: String): Boolean {
            return value.startsWith(name + "(") && value.endsWith(")")
        }

        /** True when every corner has equal x and y radii and all corners match. */
        @JvmStatic
        fun hasUniformRadii(rect: D0.d_2): Boolean {
            val radius = rect.e
            // Each radius packs x as raw float bits in the high 32 bits and y in the low 32, the
            // layout roundRectOf builds. Comparing the halves as integers therefore checks that x
            // equals y bit for bit. The other comparisons require the remaining three corners to
            // hold the same packed value.
            return radius ushr 32 == (0xffffffffL and radius) && radius == rect.f && radius == rect.g && radius == rect.h
        }

        // Narrower than isFunctionType: only the suspend kind counts.
        @JvmStatic
        fun isSuspendFunctionType(type: y_2): Boolean {
            val descriptor = type.v0().a()
            return (if (descriptor != null) functionKindOf(descriptor) else null) == FunctionTypeKind.SuspendFunction.INSTANCE
        }

        // Takes names and values in alternating order. An odd count or any null entry is rejected
        // before any validation runs. Every entry passes through I8.g_2.U0 and toString before it
        // is checked.
        @JvmStatic
        fun headersOf(vararg namesAndValues: String?): q_2 {
            if (namesAndValues.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values")
            }
            val headers = Array(namesAndValues.size) { index ->
                val header = namesAndValues[index] ?: throw IllegalArgumentException("Headers cannot be null")
                I8.g_2.U0(header).toString()
            }
            // Walks the entries in pairs: indices 0 and 1 form the first header, 2 and 3 the
            // second, and so on. Each value is checked together with its name, so failure messages
            // can name the header.
            for (index in headers.indices step 2) {
                val name = headers[index]
                val value = headers[index + 1]
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }
            // The flat array, still ordered name, value, name, value, becomes the q_2.
            return q_2(headers)
        }

        // Falls back to defaultValue whenever j9.d_2.Q returns null or the value type is not
        // TYPE_INT_DEC. An attribute stored as TYPE_INT_HEX therefore also yields the default.
        @JvmStatic
        fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
            val value = j9.d_2.Q(context, attr)
            return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else defaultValue
        }

        // Resolves a theme attribute in one of three ways. An unresolved attribute returns the
        // default. The strings cubic-bezier(x1,y1,x2,y2) and path(...) are parsed in place. Any
        // other string is loaded as an interpolator resource through its resourceId. Values that
        // are not strings are rejected.
        @JvmStatic
        fun resolveThemeInterpolator(context: Context, attr: Int, defaultInterpolator: Interpolator): TimeInterpolator {
            val value = TypedValue()
            // Passing true follows references, so an attribute that points at a resource reports
            // that resource's value type and resourceId.
            if (!context.theme.resolveAttribute(attr, value, true)) {
                return defaultInterpolator
            }
            if (value.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val text = java.lang.String.valueOf(value.string)
            if (!hasFunctionFormat(text, "cubic-bezier") && !hasFunctionFormat(text, "path")) {
                // Reached for strings in neither function format; AnimationUtils loads the
                // resource that the attribute resolved to.
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            val interpolator: PathInterpolator
            if (hasFunctionFormat(text, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(", and the closing parenthesis is cut off.
                // "cubic-bezier(0.4,0,0.2,1)" therefore splits into "0.4", "0", "0.2" and "1".
                val points = Pattern.compile(",").split(text.substring(13, text.length - 1))
                if (points.size != 4) {
                    throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + points.size)
                }
                val x1 = parseControlPoint(0, points)
                val y1 = parseControlPoint(1, points)
                val x2 = parseControlPoint(2, points)
                val y2 = parseControlPoint(3, points)
                // The four-argument PathInterpolator constructor takes the two control points of a
                // cubic Bézier curve running from (0,0) to (1,1).
                interpolator = PathInterpolator(x1, y1, x2, y2)
            } else {
                if (!hasFunctionFormat(text, "path")) {
                    throw IllegalArgumentException("Invalid motion easing type: $text")
                }
                // 5 is the length of "path("; the inner text goes through j9.d_2.u and then
                // j9.d_2.L to fill the Path.
                val pathData = text.substring(5, text.length - 1)
                val path = Path()
                val nodes = j9.d_2.u(pathData)
                try {
                    j9.d_2.L(nodes, path)
                } catch (error: RuntimeException) {
                    // A runtime failure while filling the path is rethrown with the path text in
                    // the message and the original exception as its cause.
                    throw RuntimeException("Error in parsing $pathData", error)
                }
                interpolator = PathInterpolator(path)
            }
            return interpolator
        }

        // Reads one attribute from the platform Animation_Activity style. It returns the resource
        // id, or -1 when the style does not define the attribute. The TypedArray is recycled once
        // the id is read.
        @JvmStatic
        fun resolveActivityAnimation(context: Context, attr: Int): Int {
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }

        // Reads a "yy-MM-dd HH:mm:ss" string as UTC and writes it back in ISO-8601 form with a
        // literal Z. Both formatters use UTC, so the clock fields are copied unchanged.
        @JvmStatic
        @Throws(ParseException::class)
        fun convertToIsoDate(value: String): String {
            // With a two-letter year pattern, SimpleDateFormat places the year within 80 years
            // before and 20 years after the current time. Text that does not match makes parse
            // throw the declared ParseException. New formatters are created on every call, so no
            // SimpleDateFormat instance is shared between callers.
            val format: DateFormat = SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            val date: Date = format.parse(value) ?: return ""
            val isoFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            isoFormat.timeZone = TimeZone.getTimeZone("UTC")
            return isoFormat.format(date)
        }

        // Looks the visibility up in the o_2.d map first and asks I7.o_2.f only when the map has
        // no entry.
        @JvmStatic
        fun resolveVisibility(visibility: g0_2): I7.n_2 {
            val mapped = o_2.d[visibility] as I7.n_2?
            return mapped ?: I7.o_2.f(visibility)
        }

        // Takes the bounds from l0_2.f, maps two points through coordinates.C and builds a Rect
        // from the results. The second point packs bounds.c's raw float bits into the high 32 bits
        // and bounds.d's into the low 32, the same layout roundRectOf uses.
        @JvmStatic
        fun boundsInWindow(coordinates: V0.y_2): Rect {
            val bounds = l0_2.f(coordinates)
            return e2.a_2.j(
                coordinates.C(bounds.d()),
                coordinates.C((bounds.c.toRawBits().toLong() shl 32) or (bounds.d.toRawBits().toLong() and 0xffffffffL))
            )
        }

        // Casts holder.m to a list and reads the entry at index as L.n_2. It returns that entry's
        // q when useFirst is true and its r otherwise. An index outside the list throws.
        @JvmStatic
        fun selectItemValue(useFirst: Boolean, holder: m, index: Int): Int {
            return if (useFirst) ((holder.m as List<*>)[index] as L.n_2).q else ((holder.m as List<*>)[index] as L.n_2).r
        }

        @JvmStatic
        fun ExitButton(changed: Int, composer: Composer) {
            composer.c0(-1747195360)
            if (changed == 0 && composer.D()) {
                composer.U()
            } else {
                // The landscape flag comes from the Configuration local and is passed into the
                // content lambda A6.t. The Context local feeds the X5.g_2 and X5.h_2 callbacks
                // handed to u7.a_2.i together with the text "Exit".
                val isLandscape = X4.a_2.R(composer.j(AndroidCompositionLocals_androidKt.a) as Configuration)
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                val modifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f),
                    12f
                )
                u7.a_2.i(
                    X5.g_2(context, 0), modifier, null, 0L, 0L, null, 0.0f, "", "Exit", null, null, true, false,
                    X5.h_2(context, 0), false, false, false, false, null, null, 0.0f,
                    s0.c_2.e(1702393336, A6.t(isLandscape, 7), composer), composer, 113246256, 432, 48, 2082428
                )
            }
            // When composer.t() returns a scope, X5.i_2(changed, 0) is stored in its d field.
            val scope = composer.t()
            if (scope != null) {
                scope.d = X5.i_2(changed, 0)
            }
        }

        // Enables the button only when every question in state.b reports isFilled. The filled
        // questions are counted and the count is compared with the list size. An empty list
        // therefore counts as all filled, because 0 equals 0.
        @JvmStatic
        fun SubmitButton(state: Z5.i_2, onSubmit: Z5.f_2, composer: Composer, changed: Int) {
            composer.c0(856821876)
            val properties = y1.r_2(false, false, null, false, false, 39)
            val questions = state.b
            val items = questions.value as Iterable<*>
            val filled = ArrayList<Any?>()
            for (item in items) {
                if ((item as Question).isFilled()) {
                    filled.add(item)
                }
            }
            val allFilled = filled.size == (questions.value as List<*>).size
            composer.a0(1783661895)
            // Works on onSubmit's slot of changed (mask 0x70). A slot value of 32 forces a new
            // callback and 16 keeps the cached one. A slot of 0, or one with bit 0x40 set, leaves
            // the decision to composer.f(onSubmit). This is the same test that DateItem applies to
            // onClick.
            val submitChanged = !((((changed and 0x70) xor 0x30) <= 32 || !composer.f(onSubmit)) && (changed and 0x30) != 32)
            var callback = composer.O()
            // The value from composer.O() is reused unless the flag is set or nothing is stored
            // yet (Composer.Empty). In either of those cases a new X.e_2 wrapping onSubmit is
            // stored with composer.l0.
            if (submitChanged || callback == Composer.Empty) {
                callback = X.e_2(onSubmit, 4)
                composer.l0(callback)
            }
            val onClick = callback as Function1<Any?, Any?>
            composer.p(false)
            u7.a_2.i(
                onClick, null, null, 0L, 0L, null, 0.0f, null, null, null, null, false, false, Z5.f_2(state, 0), allFilled,
                false, false, false, properties, null, 0.0f, s0.c_2.e(-752098228, V.n_2(state, 5), composer), composer,
                0, 100663296, 48, 1810430
            )
            // The scope's d field receives an A.r0_2 that carries state, changed and onSubmit.
            val scope = composer.t()
            if (scope != null) {
                scope.d = A.r0_2(state, changed, 25, onSubmit)
            }
        }

        // Applies onDraw to modifier through androidx.compose.ui.draw.a_2.a and emits the result
        // with I.c_2.d. dirty collects per-argument flags. The modifier slot (mask 6) gets 4 or 2
        // from composer.f, and the onDraw slot (mask 0x30) gets 32 or 16 from composer.h. The
        // composer is asked only when changed left that slot at 0.
        @JvmStatic
        fun DrawBox(modifier: Modifier, onDraw: Function1<Any?, Any?>, composer: Composer, changed: Int) {
            composer.c0(-932836462)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onDraw)) 32 else 16)
            }
            // (dirty and 0x13) equals 18 only when bit 0 is clear and the two slots hold 2 and 16.
            // For example, dirty 18 passes false to composer.R, and composer.U() runs instead of
            // the body.
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                I.c_2.d(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = A.r0_2(modifier, changed, 2, onDraw)
            }
        }

        // Builds one date tile. An outer box holds a clickable, bordered column with the weekday
        // and month-day texts, plus an icon in a corner when the tile is selected. The tile size
        // and font size depend on large and on orientation, the background and text colors on
        // item.b, and the border on selected.
        @JvmStatic
        fun DateItem(
            item: o6.d_2,
            onClick: s7.a_2,
            selected: Boolean,
            large: Boolean,
            label: String,
            composer: Composer,
            changed: Int
        ) {
            composer.c0(1434151726)
            val empty = Composer.Empty
            val localConfiguration = AndroidCompositionLocals_androidKt.a
            val isLandscape = X4.a_2.R(composer.j(localConfiguration) as Configuration)
            val isPortrait = X4.a_2.P(composer.j(localConfiguration) as Configuration)
            composer.a0(883050006)
            val cachedSource = composer.O()
            // Uses the value from composer.O() when one is present, otherwise B2.a_2.g(composer).
            // This single source feeds both the foundation c_2.a modifier and the click modifier.
            val interactionSource = (if (cachedSource == empty) B2.a_2.g(composer) else cachedSource) as MutableInteractionSource
            composer.p(false)
            // Tile size in dp: 120 for a large tile in landscape, 180 for a large tile in
            // portrait, and 150 for a large tile in neither orientation. A small tile gets 80 in
            // landscape and keeps 120 otherwise.
            var size = 120
            if (!large || !isLandscape) {
                if (large) {
                    size = if (isPortrait) 180 else 150
                } else if (isLandscape) {
                    size = 80
                }
            }
            val sizeDp = size.toFloat()
            val fontSize: Long
            // Text size: 19 for a large tile in landscape, 24 for a large tile in portrait and 20
            // for other large tiles. Small tiles get 14 in landscape and 16 otherwise. Each branch
            // passes its own group key to B2.a_2.f.
            if (large && isLandscape) {
                fontSize = B2.a_2.f(composer, 883061850, 19, composer, false)
            } else if (large) {
                composer.a0(883062753)
                val groupKey: Int
                val textSize: Int
                if (isPortrait) {
                    groupKey = 883063322
                    textSize = 24
                } else {
                    groupKey = 883063962
                    textSize = 20
                }
                fontSize = B2.a_2.f(composer, groupKey, textSize, composer, false)
                composer.p(false)
            } else {
                val groupKey: Int
                val textSize: Int
                if (isLandscape) {
                    groupKey = 883065050
                    textSize = 14
                } else {
                    groupKey = 883065722
                    textSize = 16
                }
                fontSize = B2.a_2.f(composer, groupKey, textSize, composer, false)
            }
            val modifierCompanion = Modifier
            // Emits the outer box by hand. The measure policy comes from p_2.d.
            // composer.k(constructor) runs when composer.S is true and composer.o0() otherwise.
            // The policy, local map, composite key and modifier then go through the X0.j_2 setter
            // values.
            val boxPolicy = p_2.d(x0.c_2.m, false)
            val compositeKey = composer.T.hashCode()
            val localMap = composer.l()
            val boxModifier = x0.a_2.d(composer, modifierCompanion)
            val constructor = X0.j_2.b
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = X0.j_2.f
            k0.b_2.x(boxPolicy, composer, setMeasurePolicy)
            val setLocalMap = X0.j_2.e
            k0.b_2.x(localMap, composer, setLocalMap)
            val setCompositeKey = X0.j_2.g
            // The composite key is written only when composer.S is true or the value from
            // composer.O() differs from it.
            if (composer.S || composer.O() != compositeKey) {
                r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
            }
            val setModifier = X0.j_2.d
            k0.b_2.x(boxModifier, composer, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Padding is 4 in landscape and 5 otherwise, and c_2.h and c_2.r both receive the same
            // sizeDp, so the tile is square.
            val sizedModifier = androidx.compose.foundation.layout.c_2.r(
                androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.a_2.l(modifierCompanion, if (isLandscape) 4f else 5f),
                    sizeDp
                ),
                sizeDp
            )
            val shadowed = X4.a_2.w(X5.j_2.b(composer), 0, 125, 0L, composer, sizedModifier)
            val half = 0.5f
            val padded = j9.d_2.p(
                androidx.compose.foundation.layout.a_2.o(shadowed, half, half, half, 1.5f),
                P.e_2.b(X5.j_2.b(composer))
            )
            composer.a0(-2084270561)
            val highlighted = item.b
            // When item.b is set the background is a fixed K_2.d color. Otherwise it is field f of
            // the s6.d_2 read from s6.c_2.d.
            val background = if (highlighted) K_2.d(4279902777L) else (composer.j(s6.c_2.d) as s6.d_2).f
            composer.p(false)
            // The border width is 1 when selected and 0 otherwise, with a fixed K_2.d color or
            // u_2.g.
            val bordered = androidx.compose.foundation.c_2.a(
                X4.a_2.u(
                    androidx.compose.foundation.a_2.a(padded, background, K_2.a),
                    if (selected) 1f else 0f,
                    if (selected) K_2.d(4294918220L) else u_2.g,
                    P.e_2.b(X5.j_2.b(composer))
                ),
                interactionSource,
                composer.j(androidx.compose.foundation.c_2.a) as p0_2
            )
            composer.a0(-2084252860)
            // Applies the same slot test as SubmitButton to onClick's slot (mask 0x70). A new
            // A6.j_2 is cached only when the test passes or nothing is stored yet.
            val clickChanged = ((changed and 0x70) xor 0x30) > 32 && composer.f(onClick) || (changed and 0x30) == 32
            var clickCache = composer.O()
            if (clickChanged || clickCache == empty) {
                clickCache = A6.j_2(onClick, 5)
                composer.l0(clickCache)
            }
            val clickAction = clickCache as s7.a_2
            composer.p(false)
            val clickable = androidx.compose.foundation.a_2.d(bordered, interactionSource, null, false, null, clickAction, 28)
            composer.a0(-2084250799)
            // The same test, moved to label's slot: mask 0xe000, where 16384 means changed and an
            // undecided slot asks composer.f(label).
            val labelChanged = ((changed and 0xe000) xor 0x6000) > 16384 && composer.f(label) || (changed and 0x6000) == 16384
            var semanticsCache = composer.O()
            if (labelChanged || semanticsCache == empty) {
                semanticsCache = C.l0_2(label, 5)
                composer.l0(semanticsCache)
            }
            val semanticsBlock = semanticsCache as Function1<Any?, Any?>
            composer.p(false)
            // The cached C.l0_2 block built from label is attached by f1.m.a on top of the
            // clickable modifier.
            val withSemantics = f1.m.a(clickable, false, semanticsBlock)
            val centerHorizontally = x0.c_2.z
            val columnPolicy = w_2.a(I.j_2.e, centerHorizontally, composer, 54)
            val columnKey = composer.T.hashCode()
            val columnLocalMap = composer.l()
            val columnModifier = x0.a_2.d(composer, withSemantics)
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
            k0.b_2.x(columnLocalMap, composer, setLocalMap)
            if (composer.S || composer.O() != columnKey) {
                r3.b_2.m(columnKey, composer, columnKey, setCompositeKey)
            }
            k0.b_2.x(columnModifier, composer, setModifier)
            // A fixed US English locale keeps the weekday and month names independent of the
            // device language. Joda's "EE" gives the short weekday name followed by a comma, and
            // "MMM dd" gives a short month name and a two-digit day.
            val locale = Locale("en", "US")
            val date: AbstractDateTime = item.a
            val dayOfWeek = date.toString("EE,", locale)
            composer.a0(2059571320)
            // Highlighted tiles use u_2.d for both texts; other tiles use field i of the s6.d_2
            // from s6.c_2.d.
            val dayColor = if (highlighted) u_2.d else (composer.j(s6.c_2.d) as s6.d_2).i
            composer.p(false)
            I1_2.b(
                dayOfWeek, null, dayColor, fontSize, null, null, null, 0L, null, t1.k_2(3), 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 130546
            )
            val dayOfMonth = date.toString("MMM dd", Locale("en", "US"))
            val weight = m1.y_2(500)
            composer.a0(2059582136)
            val monthColor = if (highlighted) u_2.d else (composer.j(s6.c_2.d) as s6.d_2).i
            composer.p(false)
            I1_2.b(
                dayOfMonth, null, monthColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 196608, 0, 131026
            )
            composer.p(true)
            composer.a0(-2084225772)
            // The selected icon is offset by 17 on large tiles and 13 on small ones, uses the same
            // value for its size, and is placed in the box through x0.c_2.o.
            if (selected) {
                u7.a_2.f(
                    V2.s_2.f0(2131230864, composer, 8),
                    "",
                    boxScope.a(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a_2.m(
                                modifierCompanion,
                                if (large) 17f else 13f,
                                if (large) 17f else 13f
                            ),
                            if (large) 17f else 13f
                        ),
                        x0.c_2.o
                    ),
                    null,
                    null,
                    composer,
                    48,
                    120
                )
            }
            // The scope's d field receives an X_2 holding all five arguments and changed.
            val scope = r3.b_2.l(composer, false, true)
            if (scope != null) {
                scope.d = X_2(item, onClick, selected, large, label, changed)
            }
        }

        /** LogItemContent's name for [DateItem]. */
        @JvmStatic
        fun EventDateItem(item: o6.d_2, onClick: s7.a_2, selected: Boolean, large: Boolean, label: String, composer: Composer, changed: Int) =
            DateItem(item, onClick, selected, large, label, composer, changed)

        // Keeps a c0.r0_2 holder in the composition. It is created once when composer.O() is
        // Empty, with a fresh object in a and an empty list in b. Each q0_2 entry in b is then
        // rendered by invoking its a with content wrapped by c0_2.
        @JvmStatic
        fun ItemsHost(modifier: Modifier, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) {
            composer.c0(1354335728)
            // Slot masks are 6 for the leading null argument, 0x30 for modifier and 0x180 for
            // content. Bit 8 of changed chooses between composer.h and composer.f for the null
            // test.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(null) else composer.h(null)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            // The body is skipped only when bit 0 is clear and the three slots hold 2, 16 and 128,
            // because 0x93 masked then equals 146.
            if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                var holderCache = composer.O()
                if (holderCache == Composer.Empty) {
                    val created = c0.r0_2()
                    holderCache = created
                    created.a = Any()
                    created.b = ArrayList<Any?>()
                    composer.l0(holderCache)
                }
                val holder = holderCache as c0.r0_2
                val key = j9.l.O(7, composer)
                // The rebuild branch runs while holder.a is non-null, which is the case right
                // after the holder is created, and that branch sets holder.a to null. Later passes
                // take the else branch until something stores a value in holder.a again.
                val keyUnchanged = holder.a == null
                val items = holder.b
                if (!keyUnchanged) {
                    composer.a0(141556995)
                    holder.a = null
                    // Each existing entry maps to null. The list goes through g7.q_2.A0, gains a
                    // null if it has none, and is ordered by w1.a_2.a. The old entries are
                    // cleared, and one new q0_2 built from keys, holder and key is appended per
                    // element of the ordered list.
                    val mapped = ArrayList<Any?>(items.size)
                    val count = items.size
                    for (index in 0 until count) {
                        items[index] as q0_2
                        mapped.add(null)
                    }
                    val keys = g7.q_2.A0(mapped)
                    if (!keys.contains(null)) {
                        keys.add(null)
                    }
                    items.clear()
                    val ordered = w1.a_2.a(keys)
                    val orderedCount = ordered.size
                    for (index in 0 until orderedCount) {
                        if (ordered[index] != null) {
                            throw ClassCastException()
                        }
                        items.add(q0_2(s0.c_2.e(-1032415134, B6.p_2(keys, holder, key, 2), composer)))
                    }
                    composer.p(false)
                } else {
                    composer.a0(95900978)
                    composer.p(false)
                }
                val boxPolicy = p_2.d(x0.c_2.m, false)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val boxModifier = x0.a_2.d(composer, modifier)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(boxPolicy, composer, X0.j_2.f)
                k0.b_2.x(localMap, composer, X0.j_2.e)
                val setCompositeKey = X0.j_2.g
                if (composer.S || composer.O() != compositeKey) {
                    r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                }
                k0.b_2.x(boxModifier, composer, X0.j_2.d)
                // Requires a current recompose scope, otherwise this throws IllegalStateException.
                // The scope gets bit 0 of b set and is kept in holder.c.
                val recomposeScope = composer.z() ?: throw IllegalStateException("no recompose scope found")
                recomposeScope.b = recomposeScope.b or 1
                holder.c = recomposeScope
                composer.a0(-1757732554)
                val itemCount = items.size
                // Each entry runs inside its own group keyed -1515535286 and receives content
                // wrapped by c0_2, with 6 as its changed flags.
                for (index in 0 until itemCount) {
                    val entry = items[index] as q0_2
                    composer.Y(-1515535286, null)
                    val itemContent = s0.c_2.e(2017516783, c0_2(content, 1), composer)
                    entry.a.invoke(itemContent, composer, 6)
                    composer.p(false)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = A.r0_2(modifier, changed, 29, content)
            }
        }

        // Draws content in a box with a shadow, padding, a background and a 1-wide border, all
        // shaped by P.e_2.b(radius). defaults holds one bit per optional argument: 1 for modifier,
        // 2 for radius (which becomes 12), 4 for background and 8 for border.
        @JvmStatic
        fun RoundedCard(
            modifier: Modifier?,
            radius: Float,
            backgroundColor: u_2?,
            borderColor: u_2?,
            content: s0.b_2,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.c0(1718340460)
            // Slot masks are 0xe for modifier, 0x70 for radius, 0x380 for background, 0x1c00 for
            // border and 0xe000 for content. A defaulted argument puts 6 shifted into its slot (6,
            // 0x180, 0xc00) without asking the composer. The radius slot always gets 0x30.
            val modifierDefault = defaults and 1
            val dirty: Int
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var flags = dirty or 0x30
            val backgroundDefault = defaults and 4
            var currentBackground = backgroundColor
            if (backgroundDefault != 0) {
                flags = dirty or 0x1b0
            } else if ((changed and 0x380) == 0) {
                flags = flags or (if (composer.f(backgroundColor)) 256 else 128)
            }
            val borderDefault = defaults and 8
            var currentBorder = borderColor
            if (borderDefault != 0) {
                flags = flags or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                flags = flags or (if (composer.f(borderColor)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                flags = flags or (if (composer.h(content)) 16384 else 8192)
            }
            var currentRadius = radius
            // 9362 is 2+16+128+1024+8192, the "same" value in each of the five slots with bit 0
            // clear. When the masked flags equal it and composer.D() is true, the body is skipped.
            if ((0xb6db and flags) == 9362 && composer.D()) {
                composer.U()
            } else {
                val modifierCompanion = Modifier
                if (modifierDefault != 0) {
                    currentModifier = modifierCompanion
                }
                if ((defaults and 2) != 0) {
                    currentRadius = 12f
                }
                if (backgroundDefault != 0) {
                    currentBackground = null
                }
                currentBorder = if (borderDefault != 0) null else currentBorder
                // (flags shl 3) and 0x380 moves the radius slot up by one slot position before 6
                // is or'ed in, and the result goes to X4.a_2.w.
                val shadowed = X4.a_2.w(currentRadius, ((flags shl 3) and 0x380) or 6, 125, 0L, composer, modifierCompanion)
                val half = 0.5f
                val padded = androidx.compose.foundation.layout.a_2.o(shadowed, half, half, half, 1.5f)
                composer.a0(-1831236136)
                // A null background falls back to field f of the s6.d_2 from s6.c_2.d, and a null
                // border falls back to u_2.g.
                val background = if (currentBackground == null) (composer.j(s6.c_2.d) as s6.d_2).f else currentBackground.a
                composer.p(false)
                val filled = androidx.compose.foundation.a_2.a(padded, background, P.e_2.b(currentRadius))
                val stroke = e2.a_2.b(1f, if (currentBorder != null) currentBorder.a else u_2.g)
                val shape = P.e_2.b(currentRadius)
                val brush = stroke.b
                // The chain applies the shadow, padding and background first, then the border, and
                // the caller's modifier last. The !! requires modifier to be non-null unless bit 1
                // of defaults replaced it.
                val combined = filled.f(X4.a_2.v(modifierCompanion, stroke.a, brush, shape)).f(currentModifier!!)
                val boxPolicy = p_2.d(x0.c_2.m, false)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val boxModifier = x0.a_2.d(composer, combined)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(boxPolicy, composer, X0.j_2.f)
                k0.b_2.x(localMap, composer, X0.j_2.e)
                val setCompositeKey = X0.j_2.g
                if (composer.S || composer.O() != compositeKey) {
                    r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                }
                k0.b_2.x(boxModifier, composer, X0.j_2.d)
                // (flags shr 12) and 0xe moves content's 0xe000 bits down into the first slot of
                // the lambda's own changed value.
                content.invoke(composer, (flags shr 12) and 0xe)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                // The scope's d field keeps the resolved modifier, radius and colors together with
                // the original changed and defaults.
                scope.d = S0_2(currentModifier, currentRadius, currentBackground, currentBorder, content, changed, defaults)
            }
        }

        // Splits cornerRadius into its x and y float halves and repacks them in the same high/low
        // layout. The one packed value is used for all four corners, so the result passes
        // hasUniformRadii whenever x equals y.
        @JvmStatic
        fun roundRectOf(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): D0.d_2 {
            val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
            val radiusY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
            val radius = (radiusX.toRawBits().toLong() shl 32) or (0xffffffffL and radiusY.toRawBits().toLong())
            return D0.d_2(left, top, right, bottom, radius, radius, radius, radius)
        }

        // Reads the Y0.q0_2.a local and caches a g1_2 effect keyed on it, which k0.b_2.g then
        // runs. It then delegates to ItemsHost with Modifier and app.belrovan.B_2.a in place of
        // the passed modifier and content. The or with 0x1b0 marks both of those slots before the
        // skip test.
        @JvmStatic
        fun StateHost(state: j1_2, modifier: Modifier?, content: Function3<Any?, Any?, Any?, Any?>?, composer: Composer, changed: Int) {
            composer.c0(1351125615)
            val dirty = (if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed) or 0x1b0
            var currentModifier = modifier
            var currentContent = content
            if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                currentModifier = Modifier
                currentContent = app.belrovan.B_2.a
                if (state.a.value != null) {
                    throw ClassCastException()
                }
                val localService = composer.j(Y0.q0_2.a) as Y0.f_2
                val keysChanged = composer.h(null) or composer.h(localService)
                var effect = composer.O()
                if (keysChanged || effect == Composer.Empty) {
                    effect = g1_2(localService, null)
                    composer.l0(effect)
                }
                k0.b_2.g(null, composer, effect as Function2<Any?, Any?, Any?>)
                if (state.a.value != null) {
                    throw ClassCastException()
                }
                // Masking with 0x3f0 keeps only the modifier and content slots, which occupy the
                // same positions in ItemsHost's changed value. Bit 0 and the state slot are
                // dropped.
                ItemsHost(currentModifier, currentContent, composer, dirty and 0x3f0)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = D.g_2(state, currentModifier, currentContent, changed, 10)
            }
        }

        @JvmStatic
        fun blur(modifier: Modifier, radius: Float): Modifier {
            val zero = 0f
            if (radius.compareTo(zero) > 0) {
                radius.compareTo(zero)
            }
            // The same radius goes into both B0.a_2 arguments together with 0 and true, and
            // androidx.compose.ui.graphics.a_2.a applies the result to modifier.
            return androidx.compose.ui.graphics.a_2.a(modifier, B0.a_2(radius, radius, 0, true))
        }

        // Returns the value untouched unless wrap is true. In that case a Z7.j_2 with a non-null i
        // is replaced by Z7.f_2.d of the internal name produced through o8.b_2.c. Any other Z7.k_2
        // passes through unchanged, and a value that is not a Z7.k_2 fails the cast.
        @JvmStatic
        fun mapPrimitiveWrapper(possiblyPrimitiveType: Any, wrap: Boolean): Any {
            var result = possiblyPrimitiveType
            if (wrap) {
                result = result as Z7.k_2
                if (result is Z7.j_2) {
                    val wrapperName = result.i
                    if (wrapperName != null) {
                        val internalName = o8.b_2.c(wrapperName.e()).e()
                        result = Z7.f_2.d(internalName)
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun checkHeaderName(name: String) {
            // An empty name is rejected before any character is checked. "Content Type" fails on
            // the space at index 7, because the allowed range starts at '!'.
            if (name.length <= 0) {
                throw IllegalArgumentException("name is empty")
            }
            val length = name.length
            for (index in 0 until length) {
                val char = name[index]
                // Names are limited to visible ASCII characters
                if ('!' > char || char >= '\u007f') {
                    // %#04x prints the code in hex with a 0x prefix, so a space appears as 0x20.
                    val message = b9.b_2.i("Unexpected char %#04x at %d in header name: %s", char.code, index, name)
                    throw IllegalArgumentException(message)
                }
            }
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            // Tab and every character from space through '~' pass. A newline (0x0a) at index 3
            // fails, and the message reports that index.
            val length = value.length
            for (index in 0 until length) {
                val char = value[index]
                // Values may also hold tabs and spaces; the value is left out of the message for sensitive headers
                if (char != '\t' && (' ' > char || char >= '\u007f')) {
                    val message = StringBuilder()
                        .append(b9.b_2.i("Unexpected char %#04x at %d in %s value", char.code, index, name))
                        .append(if (b9.b_2.q(name)) "" else ": $value")
                        .toString()
                    throw IllegalArgumentException(message)
                }
            }
        }

        // Builds a context that reuses context's components. Its qualifiers come from j9.l.R with
        // f7.h_2.NONE and a B0.c_2 of kind 12 over context and owner. The resolver is a new E0.h_2
        // for the parameter owner when one remains, otherwise context.n. Bit 2 of defaults
        // discards the passed parameterOwner.
        @JvmStatic
        fun childContext(context: LazyJavaResolverContext, owner: I7.f_2, parameterOwner: O7.n_2?, defaults: Int): LazyJavaResolverContext {
            var currentParameterOwner = parameterOwner
            if ((defaults and 2) != 0) {
                currentParameterOwner = null
            }
            val qualifiers = j9.l.R(f7.h_2.NONE, B0.c_2(12, context, owner))
            val components = context.m_2 as U7.a_2
            val resolver: U7.e_2 = if (currentParameterOwner != null) {
                E0.h_2(context, owner, currentParameterOwner, 0)
            } else {
                context.n as U7.e_2
            }
            return G2.b_2(components, resolver, qualifiers)
        }

        // Visits node through X0.f_2.A, collecting items and filters into an S.a_2. It then copies
        // the items in order into a D_2, dropping separators (T.f_2.b) in the leading, repeated
        // and trailing positions and any item a filter rejects. For example, [sep, A, sep, sep, B,
        // sep] becomes [A, sep, B].
        @JvmStatic
        fun collectMenuItems(node: X0.m): T.c_2 {
            val collector = S.a_2()
            val addFilter = C.d_2(
                1, collector, S.a_2::class.java, "addFilter",
                "addFilter\$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0, 4
            )
            val addItem = A.l0_2(collector, 26)
            X0.f_2.A(node, W.c_2.a, A.l0_2(addItem, addFilter))
            val result = D_2()
            val collected = collector.a
            val collectedItems = collected.a
            val collectedCount = collected.b
            val separator = T.f_2.b
            var leading = true
            var previous: T.b_2? = null
            for (index in 0 until collectedCount) {
                val item = collectedItems[index] as T.b_2
                // Leading separators are dropped
                if (!leading || item !== separator) {
                    // Consecutive separators collapse into one
                    if (item !== separator || previous !== separator) {
                        // Separators bypass the filters. Any other item must pass every filter,
                        // and checking stops at the first false.
                        var accepted = true
                        if (item !== separator) {
                            val filters = collector.b
                            val filterItems = filters.a
                            val filterCount = filters.b
                            for (filterIndex in 0 until filterCount) {
                                if (!((filterItems[filterIndex] as Function1<Any?, Any?>).invoke(item) as Boolean)) {
                                    accepted = false
                                    break
                                }
                            }
                        }
                        // previous moves only on accepted items, so in [A, sep, X, sep] with X
                        // rejected, the second separator still collapses into the first.
                        if (accepted) {
                            result.a(item)
                            previous = item
                        }
                    }
                    // The first non-separator clears leading even if a filter rejects it, so [X,
                    // sep, A] with X rejected yields [sep, A].
                    leading = false
                }
            }
            // A trailing separator is removed
            if ((if (!result.g()) result.a[result.b - 1] else null) as T.b_2? === separator) {
                result.j(result.b - 1)
            }
            var view = result.c
            if (view == null) {
                view = j3.a_2(result)
                result.c = view
            }
            return T.c_2(view)
        }

        // Returns whichever side is non-empty, or a J7.j_2 over both when neither is empty. Two
        // empty inputs return first.
        @JvmStatic
        fun composeAnnotations(first: J7.i_2, second: J7.i_2): J7.i_2 {
            var result = first
            if (first.isEmpty()) {
                result = second
            } else if (!second.isEmpty()) {
                result = J7.j_2(arrayOf(first, second))
            }
            return result
        }

        @JvmStatic
        fun getLeadingArgumentCount(type: y_2): Int {
            // A type without the n_2.q annotation has 0 leading arguments. Otherwise the value
            // stored under F7.o_2.d must be an l8.k_2 holding a Number, as createFunctionType
            // writes it. For example, l8.k_2(2) gives 2.
            val annotation = type.annotations.e(n_2.q) ?: return 0
            val arguments = annotation.b()
            val countValue = g7.D_2.f(F7.o_2.d, arguments) as l8.g_2
            return ((countValue as l8.k_2).a as Number).toInt()
        }

        // Returns context itself when nothing is added. Otherwise it builds a new context with the
        // same components and resolver, and with qualifiers from a B0.c_2 of kind 13 over context
        // and the annotations.
        @JvmStatic
        fun withAdditionalAnnotations(context: LazyJavaResolverContext, additionalAnnotations: J7.i_2): LazyJavaResolverContext {
            var result = context
            if (!additionalAnnotations.isEmpty()) {
                val qualifiers = j9.l.R(f7.h_2.NONE, B0.c_2(13, context, additionalAnnotations))
                val components = context.m_2 as U7.a_2
                val resolver = context.n as U7.e_2
                result = G2.b_2(components, resolver, qualifiers)
            }
            return result
        }

        // Uses the shared empty table when table.n has no elements and builds a new one from table
        // otherwise.
        @JvmStatic
        fun createRequirementTable(table: e0): d8.g_2 {
            val requirements: d8.g_2
            if (table.n.size == 0) {
                requirements = d8.versionRequirementTables.getEMPTY()
            } else {
                requirements = d8.versionRequirementTables.create(table)
            }
            return requirements
        }

        // Builds a function type whose arguments run context receivers, receiver, parameters,
        // return type, the order that getLeadingArgumentCount, getAnnotatedReceiverType and
        // getParameterArguments read back. Arity counts every argument except the return type. Two
        // context receivers, a receiver and three parameters give 6, so the plain case asks
        // builtIns.j for "Function6" and the suspend case calls builtIns.v(6).
        @JvmStatic
        fun createFunctionType(
            builtIns: KotlinBuiltIns,
            annotations: J7.i_2,
            receiverType: y_2?,
            contextReceiverTypes: List<*>,
            parameterTypes: ArrayList<*>,
            returnType: y_2,
            suspendFunction: Boolean
        ): C_2 {
            val parameterCount = parameterTypes.size
            val capacity = contextReceiverTypes.size + parameterCount
            val receiverCount = if (receiverType != null) 1 else 0
            val arguments = ArrayList<Any?>(capacity + receiverCount + 1)
            val projected = ArrayList<Any?>(t.E(contextReceiverTypes))
            for (contextType in contextReceiverTypes) {
                projected.add(android.support.v4.media.session.a_2.A(contextType as y_2))
            }
            arguments.addAll(projected)
            // G8.l.a receives the receiver's projection, or null when there is no receiver.
            G8.l.a(arguments, if (receiverType != null) android.support.v4.media.session.a_2.A(receiverType) else null)
            val emptyAnnotations = J7.h_2.a
            for (parameterType in parameterTypes) {
                arguments.add(android.support.v4.media.session.a_2.A(parameterType as y_2))
            }
            arguments.add(android.support.v4.media.session.a_2.A(returnType))
            val arity = contextReceiverTypes.size + parameterTypes.size + (if (receiverType == null) 0 else 1)
            val classDescriptor: I7.e_2 = if (suspendFunction) {
                builtIns.v(arity)
            } else {
                builtIns.j("Function$arity")
            }
            var result = annotations
            // A receiver adds the n_2.p marker unless result already holds it, so
            // getAnnotatedReceiverType and getParameterArguments can detect the receiver.
            if (receiverType != null) {
                val marker = n_2.p
                if (!result.p(marker)) {
                    val withMarker = g7.q_2.m0(result, J7.k_2(builtIns, marker, A_2.m))
                    // When the combined list is empty, J7.h_2.a stands in for it.
                    result = if (withMarker.isEmpty()) emptyAnnotations else J7.j_2(withMarker, 0)
                }
            }
            // Context receivers add the n_2.q annotation with their count under F7.o_2.d, unless
            // the annotation is already there. Three receivers store l8.k_2(3), which
            // getLeadingArgumentCount reads back as 3.
            if (!contextReceiverTypes.isEmpty()) {
                val count = contextReceiverTypes.size
                val marker = n_2.q
                if (!result.p(marker)) {
                    val countName = F7.o_2.d
                    val countValue = l8.k_2(count)
                    val values = g7.D_2.n(f7.j_2(countName, countValue))
                    val withMarker = g7.q_2.m0(result, J7.k_2(builtIns, marker, values))
                    result = if (!withMarker.isEmpty()) J7.j_2(withMarker, 0) else emptyAnnotations
                }
            }
            return x8.e_2.q(x8.c_2.x(result), classDescriptor, arguments)
        }

        /** Base64-encodes [data], breaking lines after every 19 groups (76 characters). */
        @JvmStatic
        fun encodeBase64Lines(data: ByteArray): ByteArray {
            var length = data.size
            val alphabet = X6.a_2.e
            // The output holds 4 characters per started 3-byte block plus one newline per started
            // 57-byte chunk. For 58 bytes that is 80 + 2 = 82 bytes, and empty input gives an
            // empty array.
            var outputLength = length / 3 * 4
            if (length % 3 > 0) {
                outputLength += 4
            }
            val output = ByteArray(if (length > 0) outputLength + ((length - 1) / 57 + 1) else outputLength)
            var inputIndex = 0
            var groupsLeft = 19
            var outputIndex = 0
            while (true) {
                val nextIndex = inputIndex + 3
                if (nextIndex > length) {
                    break
                }
                // Three bytes form a 24-bit number, which is split into four 6-bit alphabet
                // indices, most significant first.
                val bits = ((data[inputIndex].toInt() and 0xff) shl 16) or
                    ((data[inputIndex + 1].toInt() and 0xff) shl 8) or
                    (data[inputIndex + 2].toInt() and 0xff)
                output[outputIndex] = alphabet[(bits shr 18) and 0x3f]
                output[outputIndex + 1] = alphabet[(bits shr 12) and 0x3f]
                output[outputIndex + 2] = alphabet[(bits shr 6) and 0x3f]
                output[outputIndex + 3] = alphabet[bits and 0x3f]
                val afterGroup = outputIndex + 4
                // After every 19th group a newline (10) is written and the counter resets, so each
                // full line holds 76 characters.
                if (--groupsLeft == 0) {
                    outputIndex += 5
                    output[afterGroup] = 10
                    groupsLeft = 19
                } else {
                    outputIndex = afterGroup
                }
                inputIndex = nextIndex
            }
            // One leftover byte becomes two characters, two '=' (61) and a newline. The shift by 4
            // pads its 8 bits to 12.
            if (inputIndex == length - 1) {
                val bits = (data[inputIndex].toInt() and 0xff) shl 4
                output[outputIndex] = alphabet[(bits shr 6) and 0x3f]
                output[outputIndex + 1] = alphabet[bits and 0x3f]
                output[outputIndex + 2] = 61
                output[outputIndex + 3] = 61
                output[outputIndex + 4] = 10
            } else {
                // Two leftover bytes become three characters, one '=' and a newline. The shifts by
                // 10 and 2 place their 16 bits in 18.
                length -= 2
                if (inputIndex == length) {
                    val bits = ((data[inputIndex].toInt() and 0xff) shl 10) or ((data[inputIndex + 1].toInt() and 0xff) shl 2)
                    output[outputIndex] = alphabet[(bits shr 12) and 0x3f]
                    output[outputIndex + 1] = alphabet[(bits shr 6) and 0x3f]
                    output[outputIndex + 2] = alphabet[bits and 0x3f]
                    output[outputIndex + 3] = 61
                    output[outputIndex + 4] = 10
                } else if (outputIndex > 0 && groupsLeft != 19) {
                    output[outputIndex] = 10
                }
            }
            return output
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun extractParameterName(type: y_2): g8.g_2? {
            // Returns a name only when the value that g7.q_2.s0 takes from the n_2.r annotation's
            // arguments is a v_2 holding a String accepted by g8.g_2.isValidIdentifier. Every
            // other case returns null.
            val annotation = type.annotations.e(n_2.r) ?: return null
            val argument = g7.q_2.s0(annotation.b().values as Iterable<*>)
            val value: l8.g_2? = if (argument is v_2) argument else null
            if (value != null) {
                var name = value.a as String?
                if (name != null) {
                    if (!g8.g_2.isValidIdentifier(name)) {
                        name = null
                    }
                    if (name != null) {
                        return g8.g_2.identifier(name)
                    }
                }
            }
            return null
        }

        /** Floors values above -16384 by shifting them into the positive range before truncating. */
        @JvmStatic
        fun fastFloor(value: Float): Int {
            // For -2.5 the sum is 16381.5, which truncates to 16381; subtracting 16384 gives -3.
            // The sum is computed in Double.
            return (value + 16384.0).toInt() - 16384
        }

        @JvmStatic
        fun createViewModel(activity: e.l, savedStateHandle: androidx.lifecycle.g0_2): I6.f_2 {
            // P0.c_2.v looks up the I6.a_2 entry for activity. The I6.f_2 is built from the
            // component's m as j5.g_2, the given savedStateHandle, and the component's n as
            // d3.k_2.
            val component = (P0.c_2.v(I6.a_2::class.java, activity) as G5.q_2).a()
            val registry = component.n as d3.k_2
            val repository = component.m as j5.g_2
            return I6.f_2(repository, savedStateHandle, registry)
        }

        @JvmStatic
        fun allocationSize(bitmap: Bitmap): Int {
            // A recycled bitmap is rejected with its size and config in the message.
            if (bitmap.isRecycled) {
                val message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                    bitmap.height + "] + " + bitmap.config
                throw IllegalStateException(message)
            }
            val allocationByteCount: Int = try {
                bitmap.allocationByteCount
            } catch (error: Exception) {
                // If allocationByteCount throws, the size is estimated as width × height × bytes
                // per pixel. That is 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16,
                // and 4 for any other config. A 100 × 50 RGB_565 bitmap gives 10000.
                val width = bitmap.width
                val pixels = bitmap.height * width
                val config = bitmap.config
                (if (config == Bitmap.Config.ALPHA_8) {
                    1
                } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                    2
                } else if (config == Bitmap.Config.RGBA_F16) {
                    8
                } else {
                    4
                }) * pixels
            }
            return allocationByteCount
        }
    }
}
