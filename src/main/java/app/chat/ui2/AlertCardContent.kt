/*
 * Builds the body of a message card as a ColumnScope content lambda, choosing its layout from
 * componentType. Type 0 stacks a fixed "Alert message" heading above the message text. Every other
 * type shows only the message text, with its own padding, colour and font. The message text comes
 * from data.text, held in divider, and a null text renders as an empty string.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caltafen.domain.model.ChatData
import theme.LocalAppColors

/**
 * Card content for alert and plain text messages
 */
fun AlertCardContent(data: ChatData, componentType: Int): @Composable ColumnScope.() -> Unit = {
    val divider = data.text
    when (componentType) {
        0 -> {
            // Horizontal padding is applied before fillMaxWidth, so the column fills only the
            // width left inside the 16 dp margins. The top padding then adds 12 dp above the
            // heading.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                verticalArrangement = I.j_2.c,
                horizontalAlignment = x0.c_2.z
            ) {
                Text(
                    text = "Alert message",
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = E0.u_2.e,
                    fontSize = X4.a_2.K(X4.a_2.F(15))
                )
                Text(
                    text = divider ?: "",
                    modifier = Modifier.padding(bottom = 16.dp)
                )
            }
        }
        else -> {
            Text(
                text = divider ?: "",
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                color = LocalAppColors.current.textPrimary,
                style = TextStyle(
                    fontSize = X4.a_2.K(X4.a_2.F(18)),
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(2131296256))
                )
            )
        }
    }
}
