/*
 * Draws the chat's header row: a back icon whose click handler comes from createActionHandler, and
 * a fixed Dispatch title sized by the scaled text unit.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.scaledDp
import app.ui.textSp

/** The chat's title bar; back leaves the chat. */
@Composable
fun ChatToolbar(viewModel: MessageScreenModel) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Index 6 picks the createActionHandler action this bar binds to back; changing the number
        // binds a different action.
        IconButton(onClick = createActionHandler(viewModel, 6)) {
            Icon(Icons.Filled.ArrowBack, "Back", tint = AppTheme.colors.textPrimary)
        }
        // 20 is scaled by scaledDp and then turned into sp by textSp, so the title follows the
        // same scaling as other scaled sizes.
        Text("Dispatch", color = AppTheme.colors.textPrimary, fontSize = 20.scaledDp.textSp, fontWeight = FontWeight.SemiBold)
    }
}
