package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** A card of the app's surface colour with rounded corners around [content]. */
@Composable
fun StyledBox(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier.background(LocalAppColors.current.surface, RoundedCornerShape(16.dp))) { content() }
}
