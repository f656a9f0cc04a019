// The regeneration body's model card tap (kind 24): selects the card's truck model.
package clicks

import app.chat.ui.RegenViewModel
import app.chat.ui.TruckModel

class ClickAction(val kind: Int, val viewModel: RegenViewModel, val model: TruckModel) : () -> Unit {
    override fun invoke() {
        viewModel.selectedModel.value = model
    }
}
