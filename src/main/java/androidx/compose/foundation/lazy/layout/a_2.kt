// foundation's internal lazy layout modifiers under their minified holder: a the beyond-bounds modifier, b the lazy
// layout semantics (in this library version a composable, with other parameters): no public form. Reached by no path
// (only ComposeHelpers.LazyListContent calls them, and nothing calls that).
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(state: Any?, beyondBoundsInfo: Any?, reverseLayout: Boolean, orientation: Any?): Modifier =
        throw UnsupportedOperationException()

    @JvmStatic fun b(modifier: Modifier, itemProvider: Any?, semanticState: Any?, orientation: Any?, userScrollEnabled: Boolean,
        reverseLayout: Boolean): Modifier = throw UnsupportedOperationException()
}
