// A modal bottom sheet's hide completion under its minified name: once hidden, the dismiss request runs.
package app.coroutines

import androidx.compose.material3.SheetState

class P0_2(private val sheetState: SheetState, private val onDismissRequest: () -> Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheetState.isVisible) onDismissRequest()
    }
}
