/*
 * Gathers Compose theme setup, a clickable list row and small standalone helpers for density, font
 * loading, coroutine plumbing, arrays, ranges, dates, checksums and animators. showThemedContent
 * picks a palette, registers a window side effect, builds thirteen text styles and passes all of
 * it to AppUtils.applyTheme together with the caller's content. imageTitleRow is a self-contained
 * row composable that reads ColorSchemes.current, so it gets its colors from whatever theme
 * encloses it. The coroutine helpers only read or wrap the Continuation and CoroutineContext
 * objects they are given. The two mutable top-level fields are the only shared state, and no call
 * order is required between the helpers. The file-level suppression lets this file compile against
 * library members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.theme

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.AndroidFontResolveInterceptorApi31
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.unit.sp
import app.compose.common.AppUtils
import app.compose.common.ComponentList
import app.sidesheet.dpToTextUnit
import app.sidesheet.scaleIntForZoom
import app.theme.ColorSchemes
import app.theme.ThemeSideEffect
import app.theme.Typography
import app.theme.darkPalette
import app.theme.defaultTypography
import app.theme.dpToSp
import app.theme.iconSet
import app.theme.lightPalette
import com.caltafen.core.prefs.AppStatePref
import com.dralator.app.R
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * JvmField makes this a plain static field on the file class, so Java callers read and write it
 * directly with no getter or setter.
 */
@JvmField
public var debugEnabled: Boolean = false

/**
 * Starts as null. Because it is a public static field, any caller can assign it.
 */
@JvmField
public var reflectedMethod: Method? = null

/**
 * Pairs the display density with a font-scale converter, so sp-to-dp conversion follows the
 * platform's scaling curve for the current font scale.
 */
public fun createDensity(context: Context): DensityWithConverter {
        val fontScale = context.resources.configuration.fontScale
        // When the factory returns null for this scale, a linear converter is used instead, which
        // multiplies sp by fontScale.
        val converter = FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
        return DensityWithConverter(context.resources.displayMetrics.density, fontScale, converter)
    }

/**
 * The default darkTheme is read from the preference and cast to Boolean. If the stored value is
 * not a Boolean, that cast throws.
 */
@Composable
public fun showThemedContent(
    darkTheme: Boolean = AppStatePref.nightModeState.value as Boolean,
    typography: Typography = defaultTypography,
    themeRes: Int? = null,
    content: @Composable () -> Unit,
) {
        val colors = if (darkTheme) darkPalette else lightPalette
        val view = LocalView.current
        // Skipped in edit mode, so previews never run the window-level side effect. SideEffect
        // runs after every successful composition.
        if (!view.isInEditMode()) {
            SideEffect(ThemeSideEffect(view, themeRes, colors, darkTheme))
        }
        val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
        val iconFontFamily = iconSet
        // These are thirteen fixed styles, all in the icon font family. Sizes run from 22 down to
        // 13 and are converted with dpToSp, so text size does not follow the user's font scale the
        // way raw sp values would.
        val textStyles = ComponentList(
            TextStyle(
                fontSize = dpToSp(22.0f),
                fontWeight = FontWeight.Bold,
                fontFamily = iconFontFamily,
                lineHeight = dpToSp(28.0f),
                letterSpacing = dpToSp(-0.44f),
            ),
            TextStyle(
                fontSize = dpToSp(18.0f),
                fontWeight = FontWeight.Medium,
                fontFamily = iconFontFamily,
                lineHeight = dpToSp(24.0f),
                letterSpacing = dpToSp(-0.18f),
            ),
            TextStyle(
                fontSize = dpToSp(18.0f),
                fontWeight = FontWeight.Medium,
                fontFamily = iconFontFamily,
                lineHeight = dpToSp(24.0f),
                letterSpacing = dpToSp(-0.18f),
            ),
            TextStyle(
                fontSize = dpToSp(18.0f),
                fontWeight = FontWeight.Normal,
                fontFamily = iconFontFamily,
                lineHeight = dpToSp(24.0f),
                letterSpacing = dpToSp(-0.18f),
            ),
            TextStyle(
                fontSize = dpToSp(17.0f),
                fontWeight = FontWeight.SemiBold,
                fontFamily = iconFontFamily,
                lineHeight = dpToSp(24.0f),
                letterSpacing = dpToSp(-0.17f),
            ),
            TextStyle(
                fontSize = dpToSp(16.0f),
                fontWeight = FontWeight.SemiBold,
                fontFamily = iconFontFamily,
                lineHeight = dpToSp(20.0f),
                letterSpacing = dpToSp(-0.16f),
            ),
            TextStyle(
                fontSize = dpToSp(15.0f),
                fontWeight = FontWeight.SemiBold,
                fontFamily = iconFontFamily,
                lineHeight = dpToSp(20.0f),
                letterSpacing = dpToSp(-0.15f),
            ),
            TextStyle(
                fontSize = dpToSp(16.0f),
                fontWeight = FontWeight.Medium,
                fontFamily = iconFontFamily,
                lineHeight = dpToSp(20.0f),
                letterSpacing = dpToSp(-0.16f),
            ),
            TextStyle(
                fontSize = dpToSp(16.0f),
                fontWeight = FontWeight.Normal,
                fontFamily = iconFontFamily,
                lineHeight = dpToSp(20.0f),
                letterSpacing = dpToSp(-0.16f),
            ),
            TextStyle(
                fontSize = dpToSp(15.0f),
                fontWeight = FontWeight.Medium,
                fontFamily = iconFontFamily,
                lineHeight = dpToSp(20.0f),
                letterSpacing = dpToSp(-0.15f),
            ),
            TextStyle(
                fontSize = dpToSp(14.0f),
                fontWeight = FontWeight.SemiBold,
                fontFamily = iconFontFamily,
                lineHeight = dpToSp(20.0f),
                letterSpacing = 0.sp,
            ),
            TextStyle(
                fontSize = dpToSp(13.0f),
                fontWeight = FontWeight.Medium,
                fontFamily = iconFontFamily,
                lineHeight = dpToSp(16.0f),
                letterSpacing = 0.sp,
            ),
            TextStyle(
                fontSize = dpToSp(13.0f),
                fontWeight = FontWeight.Normal,
                fontFamily = iconFontFamily,
                lineHeight = dpToSp(16.0f),
                letterSpacing = 0.sp,
            ),
        )
        Log.d("com.example.customthemetest.ui.theme.com.example.customthemetest.ui.theme.NoorTheme", "screenWidth=" + Dp(
            screenWidthDp) + " language=" + typography)
        // The fourth argument is always null here.
        AppUtils.applyTheme(colors, textStyles, typography, null, content)
    }

/**
 * Builds a full-width clickable row: a 28-unit icon, a title, a flexible gap and a 24-unit arrow.
 * An optional inset divider sits below it. The click handler and the accessibility label cover the
 * whole column.
 */
@Composable
public fun imageTitleRow(
    imageResource: Painter,
    title: String,
    showDivider: Boolean = true,
    onClick: () -> Unit,
) {
        // Both objects are remembered, so the ripple state and the interaction source survive
        // recomposition and stay tied to this row.
        val indication = remember { ripple() }
        val interactionSource = remember { MutableInteractionSource() }
        val modifier = Modifier
            .clickable(interactionSource = interactionSource, indication = indication, onClick = onClick)
        val description = title
        // Screen readers announce the title as the label of the clickable column. mergeDescendants
        // is false, so the child nodes keep their own semantics.
        val semanticsModifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = description
        }
        Column(
            modifier = semanticsModifier,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null description marks the leading icon as decorative, so only the column
                // label is announced.
                Image(
                    painter = imageResource,
                    contentDescription = null,
                    modifier = Modifier.size(scaleIntForZoom(28)),
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 12.dp),
                    color = ColorSchemes.current.textPrimary,
                    fontSize = dpToTextUnit(scaleIntForZoom(18)),
                    fontFamily = FontFamily(Font(2131296256)),
                )
                // The weighted spacer takes all leftover width, which pushes the arrow to the
                // right edge whatever the title's length.
                Spacer(modifier = Modifier.weight(1.0f))
                Image(
                    painter = painterResource(R.drawable.ic_next),
                    contentDescription = "",
                    modifier = Modifier.size(scaleIntForZoom(24)),
                )
            }
            if (showDivider) {
                // Drawn only when showDivider is true. Its start inset is scaled the same way as
                // the icon sizes.
                Divider(
                    modifier = Modifier.padding(start = scaleIntForZoom(50)),
                    color = ColorSchemes.current.divider,
                    thickness = 0.5.dp,
                )
            }
        }
    }

/**
 * Compares a window of this array, starting at offset and holding length elements, against other
 * by equals. If the lengths differ it returns false at once. For example, [a,b,c] with offset 1
 * and length 2 against [b,c] gives true.
 */
public inline fun Array<Any?>.containsAll(offset: Int, length: Int, other: List<*>): Boolean {
        if (length != other.size) {
            return false
        }
        for (index in 0 until length) {
            // No bounds check is made here, so a window that runs past the array throws
            // ArrayIndexOutOfBoundsException.
            if (this[offset + index] != other[index]) {
                return false
            }
        }
        return true
    }

public fun Array<Any?>.toString(offset: Int, length: Int, thisCollection: Collection<*>): String {
    // The capacity is only a starting estimate: 3 per element plus the two brackets. The builder
    // grows if the text is longer.
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) {
            builder.append(", ")
        }
        val element = this[offset + index]
        // Identity is checked so that a collection holding itself prints a marker instead of
        // calling its own toString again, which would recurse forever.
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    builder.append("]")
    val string = builder.toString()
    return string
}

/**
 * If block is already a BaseContinuationImpl, its own create builds the continuation from the
 * receiver and the completion.
 */
public fun createCoroutineUnintercepted(
    receiver: Continuation<Any?>,
    completion: Continuation<Any?>,
    block: Function2<Any?, Continuation<Any?>, Any?>,
): Continuation<Unit> {
    val continuation: Continuation<Unit>
    if (block is BaseContinuationImpl) {
        continuation = block.create(receiver, completion)
    } else {
        val context = completion.context
        // The identity check against the EmptyCoroutineContext singleton picks k7.b_2 or k7.c_2.
        // Only c_2 is given the completion's context.
        continuation = if (context === EmptyCoroutineContext) {
            k7.b_2(completion, receiver, block)
        } else {
            k7.c_2(completion, context, block, receiver)
        }
    }
    return continuation
}

/**
 * Builds the resolver that turns FontFamily values into platform typefaces.
 */
public fun createLoader(context: Context): FontFamilyResolverImpl {
        val fontLoader = K6.a_2(context, 3)
        // Font weight adjustment in the configuration exists only from API 31. Older versions use
        // 0, which leaves the requested weights unchanged.
        val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) AndroidFontResolveInterceptorApi31.getFontWeightAdjustment(context) else 0
        return FontFamilyResolverImpl(fontLoader, AndroidFontResolveInterceptor(fontWeightAdjustment))
    }

/**
 * Treats a single element as a one-entry context: it returns itself when its key matches and null
 * for any other key.
 */
public fun CoroutineContext.Element.getElement(key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    return if (this.key != key) null else this
}

// Only reads the suspension marker; nothing is returned.
public fun coroutineSuspended() {
    CoroutineSingletons.COROUTINE_SUSPENDED
}

/**
 * Returns the last value reached when stepping from start toward end. Example: start 0, end 10,
 * step 3 gives 10-(1-0) mod 3 = 9, that is 0,3,6,9.
 */
public fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
    if (step > 0) {
        // If start >= end with a positive step, the progression is empty and end is returned as
        // is.
        return if (start >= end) end else end - (end.mod(step) - start.mod(step)).mod(step)
    }
    if (step < 0) {
        // Example with a negative step: start 10, end 1, step -4 gives 1+((2-1) mod 4) = 2, that
        // is 10,6,2.
        return if (start <= end) end else end + (start.mod(-step) - end.mod(-step)).mod(-step)
    }
    throw IllegalArgumentException("Step is zero.")
}

/**
 * Only a ContinuationImpl can supply an intercepted form. Any other continuation, or a null
 * result, falls back to this.
 */
public fun Continuation<Any?>.interceptedContinuation(): Continuation<Any?> {
    val continuationImpl = this as? ContinuationImpl
    if (continuationImpl != null) {
        val intercepted = continuationImpl.intercepted()
        if (intercepted != null) {
            return intercepted
        }
    }
    return this
}

/**
 * Accepts only strings that parse in the yyMMddHHmmss pattern and format back to exactly the same
 * text.
 */
public fun isValidDateTime(str: String): Boolean {
        val simpleDateFormat = SimpleDateFormat("yyMMddHHmmss", Locale.getDefault())
        // Non-lenient parsing makes out-of-range fields throw instead of rolling over. For
        // example, Feb 30 becomes an exception and false rather than a date in March.
        simpleDateFormat.setLenient(false)
        return try {
            val parse = simpleDateFormat.parse(str)
            // The round trip rejects text that parse(String) accepts only as a prefix.
            // "240101120000x" parses, but it formats back without the x, so the result is false.
            parse != null && str == simpleDateFormat.format(parse)
        } catch (e: Exception) {
            false
        }
    }

/**
 * Removing this element's own key leaves an empty context. Any other key leaves the element
 * unchanged.
 */
public fun CoroutineContext.Element.minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    return if (this.key == key) EmptyCoroutineContext else this
}

// XOR of all bytes, inverted and kept to the low eight bits.
public inline fun ByteArray.calculateLrc(): Byte {
    var lrc = 0
    for (b in this) {
        lrc = lrc xor b.toInt()
    }
    // Example: bytes 0x01 and 0x02 XOR to 0x03. Inverted and masked, that is 0xFC, which is
    // returned as byte -4. The mask also drops the sign extension that negative bytes bring from
    // toInt.
    val invert = (lrc.inv() and 255).toByte()
    return invert
}

// A leading no-op animator lasts as long as the longest child (delay included).
public fun AnimatorSet.playWithMaxDuration(list: ArrayList<Animator>) {
    // Example: animators of 300 ms with a 100 ms delay and 250 ms with no delay give 400 ms. An
    // empty list gives a 0 ms filler.
    var maxDuration = 0L
    for (animator in list) {
        val delay = animator.getStartDelay()
        maxDuration = maxOf(maxDuration, animator.getDuration() + delay)
    }
    val ofInt = ValueAnimator.ofInt(0, 0)
    ofInt.setDuration(maxDuration)
    // This inserts into the caller's list, so after the call the list holds the extra animator at
    // index 0.
    list.add(0, ofInt)
    playTogether(list)
}

public operator fun CoroutineContext.Element.plus(
    context: CoroutineContext,
): CoroutineContext {
    // An empty context is returned as this element alone. Otherwise the context's elements are
    // folded in with this element as the starting value.
    return if (context === EmptyCoroutineContext) this else context.fold<CoroutineContext>(this, j7.b_2.o)
}

/**
 * Nulls the half-open range from fromIndex up to but not including toIndex. Nothing happens when
 * fromIndex >= toIndex. Indices outside the array throw.
 */
public fun fillWithNull(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
        var index = fromIndex
        while (index < toIndex) {
            array[index] = null
            index = index + 1
        }
    }

public fun Function2<Any?, Continuation<Any?>, Any?>.startCoroutineUninterceptedOrReturn(
    receiver: Any?,
    completion: Continuation<Any?>,
): Any? {
    val context = completion.context
    // k7.d_2 gets only the completion when its context is the empty singleton. Otherwise k7.e_2
    // gets the context as well.
    val continuation: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
        k7.d_2(completion)
    } else {
        k7.e_2(context, completion)
    }
    // The function is invoked directly with the wrapper as its continuation. The caller receives
    // either the finished value or the COROUTINE_SUSPENDED marker.
    return invoke(receiver, continuation)
}
