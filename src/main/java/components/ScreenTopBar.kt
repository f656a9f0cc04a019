/*
 * Lays out a screen header as one row: an optional back button, a title that takes the remaining
 * width, then the caller's actions.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.ui.scaledDp
import app.ui.textSp

/** A screen's title bar: back (when [onBack] is given), the [title], then [actions] at the end. */
@Composable
fun ScreenTopBar(title: String, onBack: (() -> Unit)?, actions: @Composable RowScope.() -> Unit = {}) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With onBack null no back button is drawn and the title comes first in the row. The
        // btn_back tag lets UI tests find the button.
        if (onBack != null) {
            IconButton(onClick = onBack, modifier = Modifier.testTag("btn_back")) {
                Icon(Icons.Filled.ArrowBack, "Back", tint = LocalAppColors.current.textPrimary)
            }
        }
        // Weight 1f makes the title fill the space between the back button and the actions, which
        // pushes the actions to the end.
        Text(
            title,
            modifier = Modifier.weight(1f).padding(start = 12.dp),
            color = LocalAppColors.current.textPrimary,
            fontSize = 20.scaledDp.textSp,
            fontWeight = FontWeight.SemiBold,
        )
        actions()
    }
}
