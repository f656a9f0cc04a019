/*
 * Lays out the recipient choices side by side as radio rows bound to the screen's shared
 * selectedRecipient state. Tapping anywhere on a row only writes the selection, while tapping the
 * radio button writes it and also calls viewModel.select with that recipient. Selection is matched
 * by string equality, so two equal names would both show as selected.
 */
package evviro

import utils.UiUtils
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

class RecipientListContent(
    private val recipients: List<String>,
    private val selectedRecipient: MutableState<String>,
    private val viewModel: EvviRoViewModel
) {

    @Composable
    fun Content(lazyItem: LazyItemScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            recipients.forEach { recipient ->
                // Each recipient is a clickable row with a radio button and its label
                Row(
                    modifier = UiUtils.clickableItem(
                        Modifier.clip(RoundedCornerShape(8)),
                        onClick = {
                            selectedRecipient.value = recipient
                        }
                    ).semantics(mergeDescendants = false) {
                        // Each row announces its recipient name, and mergeDescendants = false
                        // keeps the radio button and the text as separate accessibility nodes.
                        contentDescription = recipient
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This is worked out again on every recomposition. With "Web Service" and
                    // "Email" and the selection "Email", only the second radio is on.
                    val isSelected = recipient == selectedRecipient.value

                    RadioButton(
                        selected = isSelected,
                        onClick = {
                            selectedRecipient.value = recipient
                            viewModel.select(recipient)
                        },
                        colors = RadioButtonStyles.colors()
                    )
                    Text(
                        text = recipient,
                        modifier = Modifier.padding(end = 12.dp),
                        style = Typography.titleTextStyle().copy(
                            fontSize = UiUtils.toSp(UiUtils.scaledDp(18))
                        )
                    )
                }
            }
        }
    }
}
