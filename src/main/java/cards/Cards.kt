// material3's Card in the compiled form: [containerColor] and a [borderColor] outline, both optional.
package cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.state.runtime.call
import app.state.runtime.scopedContent

object Cards {
    /**
     * content arrives untyped and becomes the ColumnScope slot through scopedContent. elevation is
     * a plain Float that is read as dp.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun card(modifier: Modifier?, elevation: Float, containerColor: Color?, borderColor: Color?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            // A null containerColor keeps the CardDefaults colours, and a null borderColor means
            // no border; a given border is always 2 dp wide. A null modifier falls back to the
            // bare Modifier, and elevation becomes the card's default elevation through
            // cardElevation.
            Card(
                modifier ?: Modifier,
                colors = if (containerColor != null) CardDefaults.cardColors(containerColor = containerColor) else CardDefaults.cardColors(),
                elevation = CardDefaults.cardElevation(elevation.dp),
                border = borderColor?.let { BorderStroke(2.dp, it) },
                content = scopedContent<ColumnScope>(content),
            )
        }
}
