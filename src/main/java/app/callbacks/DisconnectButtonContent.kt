/*
 * Lays out the ELD disconnect dialog's two full-width buttons in a padded column. The filled
 * Disconnect button runs UpdateAndDisconnectAction with action 1, which disconnects the device;
 * the outlined Close button runs a ClickHandler.
 */
package app.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.actions.ClickHandler
import app.ui.BorderHelper
import com.dralator.app.MainActivity

/** Buttons of the ELD disconnect dialog. */
@Composable
fun DisconnectButtonContent(activity: MainActivity) {
    Column(modifier = Modifier.padding(horizontal = 6.dp)) {
        BorderHelper.FilledButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp, vertical = 12.dp),
            text = "Disconnect",
            onClick = UpdateAndDisconnectAction(activity, 1),
            backgroundColor = Color(0xFFFF404C),
            contentColor = Color.White
        )
        BorderHelper.OutlineButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp, vertical = 12.dp),
            text = "Close",
            onClick = remember { ClickHandler(16) }
        )
    }
}
