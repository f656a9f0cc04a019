package evviro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle

// The theme's text styles (app.ui.theme2.Typography) under the name the EVVIRO list's composables call them by.
object Typography {
    @Composable
    fun titleTextStyle(): TextStyle = app.ui.theme2.Typography.titleTextStyle(currentComposer)

    @Composable
    fun largeTextStyle(): TextStyle = app.ui.theme2.Typography.largeTextStyle(currentComposer)
}
