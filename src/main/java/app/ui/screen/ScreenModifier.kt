package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalAppColors

/** A screen's body: all the room left, on the theme's background. */
@Composable
fun Modifier.screenModifier(): Modifier = fillMaxSize().background(LocalAppColors.current.background)
