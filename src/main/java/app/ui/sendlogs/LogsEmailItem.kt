/*
 * Holds a lazy-list item lambda that renders one start-aligned, title-styled line telling the user
 * to e-mail logs when an officer asks for them.
 */
package app.ui.sendlogs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import typography.titleTextStyle

val LogsEmailItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Email your logs to the officer if they request a paper copy",
        textAlign = TextAlign.Start,
        style = titleTextStyle(),
    )
}
