package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalAppColors

/** A screen's body: the whole screen on the theme's background. */
@Composable
fun Modifier.applyScreenStyle(): Modifier = fillMaxSize().background(LocalAppColors.current.background)
