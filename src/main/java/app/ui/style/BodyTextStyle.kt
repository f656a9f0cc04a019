package app.ui.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.currentComposer
import app.ui.theme2.Typography

/** Body text (app.ui.theme2.Typography.defaultTextStyle). */
@Composable
fun bodyTextStyle(): TextStyle = Typography.defaultTextStyle(currentComposer)
