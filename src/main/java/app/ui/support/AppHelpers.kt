package app.ui.support

import android.database.Cursor
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.state.runtime.call
import app.state.runtime.value

object AppHelpers {
    /** The vector drawable [id] as an image (the permission rows' icons). */
    @Composable
    fun painterResource(id: Int): ImageVector = ImageVector.vectorResource(id)

    /** painterResource(id) as compiled code calls it (app.ui.support.H_2.P). */
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): Painter = H_2.P(id, composer, changed)

    // Compose's scroll, lazy list and painter calls in the compiled form (composer passed along).
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
        composer.value { androidx.compose.ui.res.painterResource(id) }

    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = composer.value { rememberScrollState() }

    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic fun horizontalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun lazyColumn(
        modifier: Modifier, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        val reverse = (defaults and 8) == 0 && reverseLayout
        LazyColumn(
            if ((defaults and 1) != 0) Modifier else modifier,
            state = if ((defaults and 2) != 0) rememberLazyListState() else state as LazyListState,
            contentPadding = if ((defaults and 4) != 0) PaddingValues(0.dp) else contentPadding as PaddingValues,
            reverseLayout = reverse,
            verticalArrangement = if ((defaults and 16) != 0) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement as Arrangement.Vertical,
            horizontalAlignment = if ((defaults and 32) != 0) Alignment.Start else horizontalAlignment as Alignment.Horizontal,
            flingBehavior = if ((defaults and 64) != 0) ScrollableDefaults.flingBehavior() else flingBehavior as FlingBehavior,
            userScrollEnabled = (defaults and 128) != 0 || userScrollEnabled,
            content = content as LazyListScope.() -> Unit,
        )
    }

    /** [size] dp scaled to the screen (utils.scaledDp), as a plain value: the documents form's sizes and offsets. */
    @JvmStatic fun scaledDp(size: Int, composer: Composer): Float = uiutils.UiUtils.scaledDp(size, composer)

    /** Modifier.clickable running [onClick] (a compiled () -> Unit): the documents form's clear cards. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun clickableModifier(modifier: Modifier, onClick: Any): Modifier =
        modifier.clickable { (onClick as () -> Any?).invoke() }

    /** [size] dp as a packed text size (sp, kept from the font scale): the feedback form's "No data found". */
    @JvmStatic fun toSp(size: Float, composer: Composer): Long =
        app.state.runtime.textUnitBits(composer.value { utils.dpToSp(androidx.compose.ui.unit.Dp(size)) })

    /** The index of [name]'s column in [cursor] (Room's CursorUtil.getColumnIndexOrThrow, app.ui.support.H_2.H): the DAOs' column lookups. */
    @JvmStatic fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = H_2.H(cursor, name)

    /** [getColumnIndexOrThrow] under the name the malfunction and failure report DAOs call it by. */
    @JvmStatic fun columnIndexOf(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
