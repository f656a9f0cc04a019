// A merged static holder under its minified name: P painterResource, Q rememberScrollState, X verticalScroll, c LazyColumn, d LazyRow, F a URL query part's encoding, s a KType's Java type, H Room's column index by name.
package app.ui.support

import android.database.Cursor
import android.net.Uri
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.room.util.getColumnIndexOrThrow
import app.state.runtime.call
import app.state.runtime.isDefault
import app.state.runtime.value
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType

/**
 * Each Composable helper here hands its Compose call to composer.value or composer.call from
 * app.state.runtime, so callers holding only a Composer can reach them. The two list builders c
 * and d take a defaults mask: when isDefault(n) is true, parameter n is ignored and the library
 * default is used in its place.
 */
object H_2 {
    /** painterResource(id). */
    @JvmStatic fun P(id: Int, composer: Composer, changed: Int): Painter = composer.value { painterResource(id) }

    /** rememberScrollState(). */
    @JvmStatic fun Q(composer: Composer): ScrollState = composer.value { rememberScrollState() }

    /** Modifier.verticalScroll(state). */
    @JvmStatic fun X(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** LazyColumn; a [defaults] bit keeps that parameter's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        // reverse stays false unless reverseLayout is true and parameter 3 is passed explicitly.
        // With reverseLayout true and isDefault(3) true, reverse is false. If isDefault(4) is also
        // true, the arrangement then becomes Arrangement.Top rather than Bottom.
        val reverse = reverseLayout && !defaults.isDefault(3)
        // Arguments go by position, so their order must match LazyColumn's parameter list. Every
        // nullable parameter except overscrollEffect is unwrapped with !!, so a null passed
        // without its default flag set throws NullPointerException. A set bit 7 forces scrolling
        // on, whatever userScrollEnabled says. overscrollEffect may reach LazyColumn as null.
        LazyColumn(
            if (defaults.isDefault(0)) Modifier else modifier!!,
            if (defaults.isDefault(1)) rememberLazyListState() else state!!,
            if (defaults.isDefault(2)) PaddingValues(0.dp) else contentPadding!!,
            reverse,
            if (defaults.isDefault(4)) (if (reverse) Arrangement.Bottom else Arrangement.Top) else verticalArrangement!!,
            if (defaults.isDefault(5)) Alignment.Start else horizontalAlignment!!,
            if (defaults.isDefault(6)) ScrollableDefaults.flingBehavior() else flingBehavior!!,
            userScrollEnabled || defaults.isDefault(7),
            if (defaults.isDefault(8)) rememberOverscrollEffect() else overscrollEffect,
            content as (LazyListScope) -> Unit,
        )
    }

    /** LazyRow; a [defaults] bit keeps that parameter's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        // Uses the same rule as in c: reverse is on only when reverseLayout is true and parameter
        // 3 is passed explicitly. Here it chooses End over Start for the default horizontal
        // arrangement.
        val reverse = reverseLayout && !defaults.isDefault(3)
        // Mirrors c for LazyRow: the same positional order and the same !! unwrapping of explicit
        // parameters. The defaults here are Alignment.Top for vertical alignment and Start or End
        // for arrangement.
        LazyRow(
            if (defaults.isDefault(0)) Modifier else modifier!!,
            if (defaults.isDefault(1)) rememberLazyListState() else state!!,
            if (defaults.isDefault(2)) PaddingValues(0.dp) else contentPadding!!,
            reverse,
            if (defaults.isDefault(4)) (if (reverse) Arrangement.End else Arrangement.Start) else horizontalArrangement!!,
            if (defaults.isDefault(5)) Alignment.Top else verticalAlignment!!,
            if (defaults.isDefault(6)) ScrollableDefaults.flingBehavior() else flingBehavior!!,
            userScrollEnabled || defaults.isDefault(7),
            if (defaults.isDefault(8)) rememberOverscrollEffect() else overscrollEffect,
            content as (LazyListScope) -> Unit,
        )
    }

    /** A URL query part, encoded. */
    @JvmStatic fun F(value: String): String = Uri.encode(value)

    /** The Java type of [type]. */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic fun s(type: KType, forceWrapper: Boolean): Type = type.javaType

    /** The index of [name]'s column in [cursor] (Room's CursorUtil.getColumnIndexOrThrow): the DAOs' column lookups. */
    @JvmStatic fun H(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
