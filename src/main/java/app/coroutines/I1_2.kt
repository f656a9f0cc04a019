// The scaffold layout's placement under its minified name: the body and top bar at the top, the snackbar centred above the bottom bar or FAB, the bottom bar at the bottom, the FAB at its placement.
package app.coroutines

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class I1_2(
    private val body: Placeable, private val topBar: Placeable, private val snackbar: Placeable, private val layoutWidth: Int,
    private val insets: WindowInsets, private val scope: MeasureScope, private val layoutHeight: Int, private val snackbarOffsetFromBottom: Int,
    private val bottomBar: Placeable, private val fabPlacement: Any?, private val fab: Placeable?, private val fabOffsetFromBottom: Int?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placement: Placeable.PlacementScope) = with(placement) {
        body.place(0, 0)
        topBar.place(0, 0)
        snackbar.place((layoutWidth - snackbar.width) / 2 + insets.getLeft(scope, scope.layoutDirection), layoutHeight - snackbarOffsetFromBottom)
        bottomBar.place(0, layoutHeight - bottomBar.height)
        (fabPlacement as? G2.F)?.let { fab?.place(it.a, layoutHeight - fabOffsetFromBottom!!) }
        Unit
    }
}
