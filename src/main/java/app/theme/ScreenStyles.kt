package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** LocalAppColors under the name the inspection cards read it by. */
val LocalAppTheme get() = LocalAppColors

// The inspection cards' button colours: label and fill of the plain cards, then of the highlighted one
val AppColors.primaryColor get() = onAccent
val AppColors.secondaryColor get() = accent
val AppColors.primaryHighlight get() = onAccent
val AppColors.secondaryHighlight get() = blue

// The device dialog's heading and message
val AppColors.titleText get() = textPrimary

/** Body text (the log report's tabs). */
@Composable
fun defaultTextStyle(): TextStyle = app.ui.theme2.Typography.defaultTextStyle(currentComposer)

/** Titles and the selected tab: the theme's headline style (app.ui.theme2.Typography.headlineTextStyle). */
@Composable
fun headlineTextStyle(): TextStyle = app.ui.theme2.Typography.headlineTextStyle(currentComposer)

/** A report tab's fill: tinted by the accent when selected. */
@Composable
fun contentColor(selected: Boolean): Color =
    if (selected) LocalAppColors.current.accent.copy(alpha = 0.2f) else LocalAppColors.current.surface
