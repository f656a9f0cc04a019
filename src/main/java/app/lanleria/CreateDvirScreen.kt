package app.lanleria

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.caltevik.DefectsViewModel
import app.ui.host.BaseScreen
import cafe.adriel.voyager.hilt.getScreenModel
import com.caltafen.domain.model.DvirData

/** Creates a DVIR, or edits [dvirData] when one is given: vehicle, trailer, defects and note, then Next to sign. */
class CreateDvirScreen(val dvirData: DvirData? = null) : BaseScreen() {

    @Composable
    override fun Content() {
        val viewModel = getScreenModel<DefectsViewModel>()
        // An edited DVIR fills the form once, when the screen first opens.
        LaunchedEffect(Unit) { DvirLoadCoroutine(viewModel, this@CreateDvirScreen).invoke(this) }
        ScreenBody(viewModel)
    }

    @Composable
    fun ScreenBody(viewModel: DefectsViewModel) {
    }
}
