// The minified library calls of the settings screen's compiled code (app.diagnostics), each mapped to the library's public API.
package app.state.runtime

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' launch (K8.B_2.z): a null context or start is launch's default. */
object CoroutineLaunch {
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** The scope MainActivity's dialogs launch in (K8.B_2.e): MainScope. */
    fun e(): CoroutineScope = MainScope()
}

/** painterResource (app.ui.support.H_2.P). */
object PainterResources {
    fun P(id: Int, composer: Composer, changed: Int): Painter = composer.value { painterResource(id) }
}

/** stringResource (P0.c_2.R). */
fun stringRes(id: Int, composer: Composer): String = composer.value { stringResource(id) }

/** LazyColumn as compiled code calls it: a null argument, or a [defaults] bit, takes LazyColumn's default. */
fun lazyList(
    modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int,
) = composer.call {
    LazyColumn(
        modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverseLayout,
        verticalArrangement ?: if (reverseLayout) Arrangement.Bottom else Arrangement.Top, horizontalAlignment ?: Alignment.Start,
        flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled || defaults and 0x80 != 0,
        if (defaults and 0x100 != 0) rememberOverscrollEffect() else overscrollEffect, content,
    )
}

/** The settings row (app.ui.theme.imageTitleRow) as compiled code calls it: bit 4 of [defaults] keeps the default divider. */
fun imageTitleRow(image: Painter, title: String, showDivider: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.call { app.ui.theme.imageTitleRow(image, title, showDivider || defaults and 4 != 0, onClick) }
