package app.documents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dashboard.HomeViewModel
import app.ui.compose2.HomeClickAction
import kotlin.jvm.internal.Ref

/**
 * The documents form (TripDetailsForm) in its dialog over the home screen while the documents are
 * being edited (HomeViewModel.loadDocuments); dismissing it, or the post after Save, closes it
 * (HomeClickAction 16).
 */
@Composable
fun DocumentsDialog(viewModel: HomeViewModel) {
    if (!viewModel.documentsEdited.value) return
    val isTablet = utils.UiUtils.isTablet(LocalConfiguration.current)
    // The form's height: the screen's (its fields are placed at fixed offsets in it).
    val height = LocalConfiguration.current.screenHeightDp.dp
    val close = remember(viewModel) { HomeClickAction(viewModel, 16) }
    val form = remember(viewModel, isTablet) {
        TripDetailsForm(
            mutableStateOf(height), Ref.BooleanRef(), Ref.BooleanRef(), Ref.BooleanRef(), viewModel, close, isTablet,
            mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false),
        )
    }
    Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = false)) { form(currentComposer, 0) }
}
