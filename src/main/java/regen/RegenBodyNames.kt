// The regeneration body's names for the build's regeneration steps, truck makes and handlers.
package regen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.ui.RegenMessageContent
import app.chat.ui.RegenViewModel
import app.chat.ui.TruckModel
import app.state.runtime.call
import app.theme.LocalAppColors
import changelog.DailyLogScreen

typealias RegenStep = app.chat.ui.ChatExposeStep
typealias RegenAction = app.chat.ui.RegenActionCallback
typealias RegenModelList = app.chat.ui.RegenDialogCallback
typealias RegenModel = TruckModel

/** The step card of IDLE (0) and PREPARATION (1): the regeneration's message for the screen's instructions. */
class RegenStepContent(val screen: DailyLogScreen, val viewModel: RegenViewModel, val index: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        composer.call { RegenMessageContent(screen, viewModel, index)() }
}

/** A model card's body: the make's name. */
class RegenModelContent(val model: TruckModel, val viewModel: RegenViewModel, val index: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.call {
        Text(
            model.name.lowercase().replaceFirstChar { it.uppercase() },
            Modifier.padding(16.dp),
            color = LocalAppColors.current.textPrimary,
            fontWeight = FontWeight.Bold,
        )
    }
}
