// PrivoNixBodyContent's names for the build's duty status parts: the view model's members under the body's names, the location icons, the notes field's quick-notes button, and the document inputs/notice as AnimatedVisibility content.
package privonix

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.state.runtime.call
import app.theme.AppColors
import app.theme.LocalAppColors
import app.ui.dutygraph.DutyGraphUtils
import app.ui.helpers.ComposeViewUtils

val PrivoNixViewModel.location get() = address
val PrivoNixViewModel.preference get() = preferences
val PrivoNixViewModel.userPrefs get() = preferences
val PrivoNixViewModel.dataFlows get() = dataFlowsUseCase
val PrivoNixViewModel.selectedStatus get() = dutyStatus
val PrivoNixViewModel.notes get() = dutyNote
val app.chat.ui.RegenViewModel.step get() = stepState

/** LiveData.getValue under its compiled name, as the view model reads the last log. */
fun <T> androidx.lifecycle.LiveData<T>.d(): T? = value

/** The view model and the screen under the names the compiled bodies give them. */
typealias PrivoNixScreenModel = PrivoNixViewModel
typealias PrivoNixContent = DutyStatusScreen

/** The quick notes' follow-up save flag (PrivoNixViewModel.noteRequired) under the compiled bodies' name. */
var PrivoNixViewModel.hasDocumentError
    get() = noteRequired
    set(value) { noteRequired = value }

/** The duty screen's sheets' buttons (ButtonContent, DutyDialogContent) as the view model's members: the compiled dismisses and saves. */
fun PrivoNixViewModel.dismissMessageDialog() = PrivoNixCallback(this, 0)(null)
fun PrivoNixViewModel.dismissNotesDialog() = PrivoNixCallback(this, 1)(null)
/** The duty log held for the offline save. */
fun PrivoNixViewModel.dismissDutyDialog() = PrivoNixCallback(this, 2)(null)
fun PrivoNixViewModel.dismissErrorDialog() = PrivoNixCallback(this, 3)(null)
fun PrivoNixViewModel.saveNotes() = PrivoNixActions(this, 1)()
fun PrivoNixViewModel.saveDutyStatus() = PrivoNixActions(this, 6)()
/** The Save bars are never disabled (LabelTextComposable's enabled is left true), so these never run. */
fun PrivoNixViewModel.onSaveNotesDisabled() {}
fun PrivoNixViewModel.onSaveDutyStatusDisabled() {}

/** The sheets' close icon. */
@Composable
fun DialogCloseIcon() = Icon(ComposeViewUtils.closeIcon, "Close", tint = LocalAppColors.current.iconTint)

/** The regeneration notice's background. */
val AppColors.warningBackground get() = alert.copy(alpha = 0.1f)

/** The trailer notice's background. */
val AppColors.noticeBackground get() = surface

/** The location field's pin, one per layout (tablet/phone, landscape/portrait). */
object PrivoNixComposables {
    private val pin: ComposableLambda = composableLambdaInstance(-1, false) { composer: Composer, _: Int ->
        composer.call { Icon(DutyGraphUtils.getLocationIcon(), "Location", tint = LocalAppColors.current.iconTint) }
    }
    @JvmField val locationIcon = pin
    @JvmField val locationIconLandscape = pin
    @JvmField val locationIconTablet = pin
    @JvmField val locationIconTabletLandscape = pin
}

/** The notes field's button that opens the quick notes of the selected status. */
class NotesTrailingContent(val viewModel: PrivoNixViewModel, val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        IconButton(onClick = { PrivoNixActions(viewModel, 10)() }) {
            Icon(Icons.Filled.List, "Quick notes", tint = LocalAppColors.current.accent)
        }
    }
}

/** The trailer and shipping document inputs (AnimatedInputContent's layouts). */
class LoadingContent(val viewModel: PrivoNixViewModel, val index: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        composer.call { AnimatedInputContent(viewModel, index)(scope) }
}

/** The notice standing in for the document inputs (AnimatedHideContent). */
class ActionButtonsContent(val screen: DutyStatusScreen, val index: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        composer.call { AnimatedHideContent(screen, index)(scope) }
}

/** The selector's tap, before the change itself (PrivoNixCallback) sets the status: the note's quick notes close. */
class StatusChangeCallback(val viewModel: PrivoNixViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.quickNoteVisible.value = false
    }
}

/** The change duty body (phone): PrivoNixBodyContent mode 1. */
@Composable
fun DutyContent(paddingValues: PaddingValues, isPortrait: Boolean, viewModel: PrivoNixViewModel, isLandscape: Boolean, screen: DutyStatusScreen) =
    PrivoNixBodyContent(isLandscape, viewModel, isPortrait, screen, 1)(paddingValues, currentComposer, 0)

/** The change duty body (tablet, the big version): PrivoNixBodyContent mode 0. */
@Composable
fun BigDutyContent(paddingValues: PaddingValues, isPortrait: Boolean, viewModel: PrivoNixViewModel, isLandscape: Boolean, screen: DutyStatusScreen) =
    PrivoNixBodyContent(isLandscape, viewModel, isPortrait, screen, 0)(paddingValues, currentComposer, 0)
