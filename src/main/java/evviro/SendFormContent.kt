/*
 * Lays out the send form as a weighted lazy list of form items above a full-width Send button. The
 * list gets the selection, tab and sendEnabled states to read and change. The button reads
 * sendEnabled for its enabled flag and passes sendState and tabState to viewModel.onSendClicked,
 * which decides whether the sheet opens.
 */
package evviro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * All state here is owned by EvviRoScreen and passed in as shared MutableState. Writes made
 * here show up in the screen and in the bottom sheet.
 */
class SendFormContent(
    private val recipients: List<String>,
    private val selectedRecipient: MutableState<String>,
    private val viewModel: EvviRoViewModel,
    private val tabState: MutableState<Boolean>,
    private val sendEnabled: MutableState<Boolean>,
    private val sendState: MutableState<Boolean>
) {

    @Composable
    fun Content(padding: PaddingValues) {
        Column(
            modifier = ScreenModifiers.screenContent(
                Modifier
                    .padding(padding)
                    .fillMaxSize()
            )
        ) {
            // weight(1f) gives the list all the height the button leaves free, so the button stays
            // at the bottom.
            LazyColumn(modifier = Modifier.weight(1f)) {
                sendFormItems(recipients, selectedRecipient, viewModel, tabState, sendEnabled)
            }

            // Reading sendEnabled here makes the button recompose whenever that shared state
            // changes.
            val enabled = sendEnabled.value
            SendButton(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .padding(12.dp),
                text = "Send",
                onClick = {
                    viewModel.onSendClicked(sendState, tabState)
                },
                enabled = enabled
            )
        }
    }
}
