package app.theme.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** Headlines, under the name the DVIR details call them by. */
@Composable
fun headlineTextStyle(): TextStyle = app.theme.headlineTextStyle()
