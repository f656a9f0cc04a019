package app.lanleria

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import app.caltevik.DefectsViewModel
import app.sidesheet.UiUtils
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

    /**
     * The title bar (Create or Edit DVIR, back) over the review form; the defect rows open the
     * defects list on the truck or trailer tab, and Next goes on to sign.
     */
    @Composable
    fun ScreenBody(viewModel: DefectsViewModel) {
        val compact = UiUtils.isCompactWidth(LocalConfiguration.current)
        val selectedTab = remember { mutableIntStateOf(0) }
        val showDefectsListDialog = remember { mutableStateOf(false) }
        val interactionSource = remember { MutableInteractionSource() }
        Scaffold(topBar = { DvirDialogContent(this, viewModel).invoke(currentComposer, 0) }) { padding ->
            DvirReviewContent(compact, viewModel, interactionSource, selectedTab, showDefectsListDialog, this)
                .invoke(padding, currentComposer, 0)
        }
        if (showDefectsListDialog.value) DefectsListDialog(viewModel, selectedTab, showDefectsListDialog)
    }
}
