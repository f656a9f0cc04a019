/*
 * These are the parts of the ELD output file screen: its title bar, the send form's list rows, the
 * send button, a loading spinner, the confirmation sheet and thin wrappers over theme and toast
 * helpers. The form rows keep the typed comment in EvviRoViewModel.comment and write the caller's
 * MutableStates for the e-mail flag and the send-enabled flag, which EvviRoViewModel.send and
 * onSendClicked read later.
 */
package evviro

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.common.AppTextField
import app.theme.LocalAppColors
import com.dralator.app.ui.inspection.eld_output.alphaNumeric
import components.ErrorBottomSheet
import components.PrimaryButton
import components.ScreenTopBar
import eld.util.showToast
import modifiers.screenContent

/** The title bar; back is EvviRoActions' back (kind 1). */
class EvviRoTopBar(private val viewModel: EvviRoViewModel) {
    @Composable
    fun Content() {
        // The back action is EvviRoActions with kind 1, built on each composition.
        ScreenTopBar("ELD output file", onBack = EvviRoActions(viewModel, 1))
    }
}

/**
 * The form's rows: the heading, the transfer type (the recipients) and the comment. [tabState]
 * follows the e-mail pick; the web service takes letters, digits, '@', '.' and spaces only.
 */
fun LazyListScope.sendFormItems(
    recipients: List<String>,
    selectedRecipient: MutableState<String>,
    viewModel: EvviRoViewModel,
    tabState: MutableState<Boolean>,
    sendEnabled: MutableState<Boolean>,
) {
    // The rows appear in a fixed order: heading, transfer type, recipient list, comment.
    item { EvviRoItem.sendItem.Content(this) }
    item { EvviRoItem.typeItem.Content(this) }
    item { RecipientListContent(recipients, selectedRecipient, viewModel).Content(this) }
    item {
        // This runs during composition, so tabState follows the recipient list's last entry, the
        // e-mail choice, each time this item recomposes. An empty recipients list makes last()
        // throw NoSuchElementException.
        tabState.value = selectedRecipient.value == recipients.last()
        // Outside e-mail mode each edit passes through alphaNumeric before it is stored. Send is
        // enabled only while the stored comment is not blank, so input made only of removed
        // characters leaves send disabled.
        AppTextField(
            value = viewModel.comment.value,
            label = "Comment",
            placeholder = "Comment for the officer",
            onValueChange = {
                viewModel.comment.value = if (tabState.value) it else it.alphaNumeric()
                sendEnabled.value = viewModel.comment.value.isNotBlank()
            },
            modifier = Modifier.fillMaxWidth().padding(12.dp),
        )
    }
}

@Composable
fun SendButton(modifier: Modifier, text: String, onClick: () -> Unit, enabled: Boolean) =
    PrimaryButton(modifier, text, onClick, enabled)

object ScreenModifiers {
    @Composable
    fun screenContent(modifier: Modifier): Modifier = modifier.screenContent()
}

object RadioButtonStyles {
    @Composable
    fun colors(): RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = LocalAppColors.current.accent,
        unselectedColor = LocalAppColors.current.textHint,
    )
}

/** A spinner while [isLoading]. */
@Composable
fun LoadingContent(isLoading: Boolean) {
    // When isLoading is false, nothing is composed.
    if (isLoading) Box(Modifier.padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** The confirmation sheet: [content] over Cancel and [title]. */
@Composable
fun AppBottomSheet(onDismissRequest: () -> Unit, modifier: Modifier, title: String, onConfirm: () -> Unit, content: @Composable () -> Unit) =
    ErrorBottomSheet(onDismissRequest, modifier, confirmText = title, confirm = onConfirm, content = content)

/**
 * This is a plain-function form of the Context extension, for callers that pass the context as an
 * argument.
 */
fun showToast(context: Context, message: String) = context.showToast(message)
