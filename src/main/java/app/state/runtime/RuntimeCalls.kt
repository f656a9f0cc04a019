// The minified members that compiler-emitted code calls on Compose runtime objects other than the Composer, each mapped to the runtime's public API.
package app.state.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.WindowInfo

/**
 * The restart block of a ScopeUpdateScope (`scope.d = block`): ScopeUpdateScope.updateScope. The runtime keeps the
 * block to itself, so only writing it is possible.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("ScopeUpdateScope's block is write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** State.getValue(): the value (the JVM name of State.value, which the emitted code calls). */
fun <T> State<T>.getValue(): T = value

/** MutableState.setValue(value): writes the value (the JVM name of MutableState.value's setter). */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** Lazy.getValue(): the value (the JVM name of Lazy.value). */
fun <T> Lazy<T>.getValue(): T = value

/** WindowInfo's focus state (R8's WindowInfoImpl field `c`), read as a State: WindowInfo.isWindowFocused. */
val WindowInfo.c: State<Any?>
    get() = object : State<Any?> {
        override val value: Any? get() = isWindowFocused
    }

/** UriHandler.openUri. */
fun UriHandler.a(uri: String) = openUri(uri)

/**
 * app.codec.O_2.a: R8's short form of TextStyle.copy (`O_2.a(style, ...)`). Bit i of [mask] set keeps the
 * style's own value of the full copy's parameter i (color 0, fontSize 1, fontWeight 2, fontStyle 3, fontFamily 5,
 * fontFeatureSettings 6, letterSpacing 7, textAlign 15, lineHeight 17); the emitted code passes null for the
 * three parameters it never sets.
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, unset7: Any?, textAlign: Int, lineHeight: Long, unset10: Any?,
    unset11: Any?, mask: Int
): TextStyle = style.copy(
    color = if (mask and 0x1 != 0) style.color else Color(color.toULong()),
    fontSize = if (mask and 0x2 != 0) style.fontSize else packedTextUnit(fontSize),
    fontWeight = if (mask and 0x4 != 0) style.fontWeight else fontWeight,
    fontStyle = if (mask and 0x8 != 0) style.fontStyle else fontStyle,
    fontFamily = if (mask and 0x20 != 0) style.fontFamily else fontFamily,
    fontFeatureSettings = if (mask and 0x40 != 0) style.fontFeatureSettings else fontFeatureSettings,
    letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else packedTextUnit(letterSpacing),
    textAlign = if (mask and 0x8000 != 0) style.textAlign else TextAlign.values().getOrNull(textAlign - 1) ?: TextAlign.Unspecified,
    lineHeight = if (mask and 0x20000 != 0) style.lineHeight else packedTextUnit(lineHeight),
)

/**
 * app.state.runtime.S_2, Compose's LaunchedEffectImpl (the remember observer behind LaunchedEffect): `S_2(applyContext, task)`
 * creates it.
 */
fun S_2(parentCoroutineContext: CoroutineContext, task: Function2<*, *, *>): RememberObserver =
    RuntimeInternals.launchedEffect(parentCoroutineContext, task)
