/*
 * Returns a composable modifier factory that draws a fading scrollbar over the scrolled content.
 * The factory remembers an event flow, builds the nested-scroll connection from it, and runs an
 * effect that shows the thumb at full alpha on each event and then fades it out. The drawer
 * receives that same alpha animation when it draws.
 */
package app.ui.compose2

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

fun OverscrollModifier(
    reverse: Boolean,
    source: ScrollbarDrawer
): @Composable Modifier.() -> Modifier = {
    // Signals scroll activity so the scrollbar can be shown and faded out again
    val scrollEvents = remember {
        // With one extra slot and DROP_OLDEST, emitting never suspends, and a burst of events
        // keeps only the newest pending one.
        MutableSharedFlow<Unit>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
    val orientation = Orientation.Vertical
    val connection = remember(orientation, scrollEvents) {
        // Orientation is fixed, so the connection is rebuilt only if the remembered flow changes.
        ScrollbarCollectJob(scrollEvents)
    }
    val alpha = remember { Animatable(0f) }

    LaunchedEffect(scrollEvents, alpha) {
        // collectLatest cancels a fade that is still running when a new event arrives. The thumb
        // stays visible while scrolling goes on and fades only after the last event.
        scrollEvents.collectLatest {
            alpha.snapTo(1f)
            alpha.animateTo(0f, animationSpec = fadeDuration)
        }
    }

    val isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr
    val color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)

    Modifier
        .nestedScroll(connection)
        .drawWithContent(ScrollbarDrawOverscroll(source, reverse, isLtr, color, alpha))
}
