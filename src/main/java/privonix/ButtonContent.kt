/*
 * Maps an integer variant to the trailing control of a dialog bar. Each variant wires a close icon
 * button to a different PrivoNixViewModel dismiss call, except variant 2, which renders a Save
 * label that calls saveNotes, or onSaveNotesDisabled when the label is disabled. Nothing is stored
 * here; each click is forwarded to the view model.
 */
package privonix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.coroutines.LabelTextComposable
import modifiers.actionBarBackground

@Composable
fun ButtonContent(
    variant: Int,
    viewModel: PrivoNixViewModel
) {
    when (variant) {
        0 -> {
            IconButton(
                onClick = { viewModel.dismissDutyDialog() },
                modifier = Modifier.fillMaxHeight(1f)
            ) {
                DialogCloseIcon()
            }
        }

        1 -> {
            IconButton(
                onClick = { viewModel.dismissNotesDialog() },
                modifier = Modifier.fillMaxHeight(1f)
            ) {
                DialogCloseIcon()
            }
        }

        2 -> {
            // Unlike the icon variants, which fill the bar height, the Save label spans the full
            // width on the action bar background.
            Box(modifier = Modifier.fillMaxWidth().actionBarBackground()) {
                LabelTextComposable(
                    text = "Save",
                    onClick = { viewModel.saveNotes() },
                    onDisabledClick = { viewModel.onSaveNotesDisabled() }
                )
            }
        }

        3 -> {
            IconButton(
                onClick = { viewModel.dismissErrorDialog() },
                modifier = Modifier.fillMaxHeight(1f)
            ) {
                DialogCloseIcon()
            }
        }

        else -> {
            // Any value outside 0 to 3, including negatives, falls through to the message dialog
            // close button.
            IconButton(
                onClick = { viewModel.dismissMessageDialog() },
                modifier = Modifier.fillMaxHeight(1f)
            ) {
                DialogCloseIcon()
            }
        }
    }
}
