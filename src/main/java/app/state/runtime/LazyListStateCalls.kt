// LazyListState's internal members under their minified names, as foundation's LazyList compiled into
// ComposeHelpers.LazyListContent reads them: o beyondBoundsInfo, l remeasurementModifier, m awaitLayoutModifier,
// n itemAnimator, g internalInteractionSource, p prefetchState.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.state.runtime

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier

val LazyListState.o get() = beyondBoundsInfo
val LazyListState.l: Modifier get() = remeasurementModifier
val LazyListState.m: Modifier get() = awaitLayoutModifier
val LazyListState.n get() = itemAnimator

/** The item animator's modifier of older library versions; this version has none. Reached by no path (only
 *  ComposeHelpers.LazyListContent reads it, and nothing calls that). */
val LazyLayoutItemAnimator<*>.i: Modifier get() = throw UnsupportedOperationException()

val LazyListState.g: MutableInteractionSource get() = internalInteractionSource
val LazyListState.p: LazyLayoutPrefetchState get() = prefetchState
