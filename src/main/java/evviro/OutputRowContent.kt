// The ELD output list's row bodies (offline files, paged files) and loading row that app/belrovan/signing/DvirScreenLambda
// (case 4) wraps: their compiled bodies are in no file of the tree; declared with the forms case 4 calls. Nothing constructs
// case 4, so no path reaches them.
package evviro

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import app.paging.compose.PagedItems

class OutputRowContent private constructor() {
    constructor(offline: List<*>, viewModel: EvviRoViewModel, itemState: MutableState<*>, kind: Int) : this()
    constructor(viewModel: EvviRoViewModel, pagedItems: PagedItems, itemState: MutableState<*>) : this()
}

object EvviRoComposables {
    val loadingItem: ComposableLambda get() = throw UnsupportedOperationException()
}
