// ColumnScope's weight(1f) under a readable name.
package layout

import androidx.compose.ui.Modifier
import app.state.runtime.LayoutNodes

object ColumnWeights {
    @JvmStatic fun weight(modifier: Modifier): Modifier = LayoutNodes.weight(modifier)
}
