/*
 * Draws a full-screen dimmed layer with a spinner at its centre, tinted by the theme's accent
 * colour.
 */
package app.ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.LocalAppColors

/** A spinner over the screen while the screen's data loads. */
@Composable
fun LoadingOverlay() {
    // Black at 0.3 alpha dims the content beneath without hiding it, across all the room the
    // parent gives.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LocalAppColors.current.accent)
    }
}
