// The app's card (cards.Cards.card, material3's Card) under the name the feedback form calls it by.
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Cards {
    @JvmStatic fun appCard(modifier: Modifier?, elevation: Float, containerColor: Color?, borderColor: Color?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        cards.Cards.card(modifier, elevation, containerColor, borderColor, content, composer, changed, defaults)
}
