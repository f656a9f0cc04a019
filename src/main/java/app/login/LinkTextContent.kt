/*
 * Draws centered, tappable annotated text in the app's regular font, or nothing at all when hidden
 * is set.
 */
package app.login

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.util.sdp
import app.compose.util.sp
import com.dralator.app.R

/**
 * Centered clickable text, not shown when [hidden] is set.
 */
@Composable
fun LinkText(hidden: Boolean, isSmall: Boolean, text: AnnotatedString, onClick: (Int) -> Unit) {
    // When hidden, nothing is composed, so the parent layout keeps no space or padding for the
    // text.
    if (!hidden) {
        // Compact mode drops the base size from 16 to 14, which is then scaled with sdp and turned
        // into sp.
        val fontSize = if (isSmall) 14.sdp.sp else 16.sdp.sp
        // ClickableText passes the tapped character offset to onClick, so callers can look up
        // annotations at that offset to tell which span was hit.
        ClickableText(
            text = text,
            modifier = Modifier.padding(12.dp),
            style = TextStyle(
                fontSize = fontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.app_regular)),
                textAlign = TextAlign.Center,
            ),
            onClick = onClick,
        )
    }
}
