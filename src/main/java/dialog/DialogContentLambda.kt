/*
 * Draws the reset-complete content inside a card in the theme surface colour, sized to the width
 * it is given.
 */
package dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.diagnostics.ResetCompleteContent
import app.state.runtime.call
import app.theme.LocalAppColors

/** The card of the settings screen's reset-complete dialog ([kind] 1): narrower in landscape. */
class DialogContentLambda(val landscape: Boolean, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        // The card takes half the available width in landscape and 90 percent otherwise. In a 1000
        // px container that is 500 px or 900 px.
        Card(
            Modifier.fillMaxWidth(if (landscape) 0.5f else 0.9f),
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
        ) {
            ResetCompleteContent(currentComposer, 0)
        }
    }
}
