package typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import app.ui.theme2.Typography

/** The theme's title style (app.ui.theme2.Typography.titleTextStyle), under the name the send-logs list's header calls it by. */
@Composable
fun titleTextStyle(): TextStyle = Typography.titleTextStyle(currentComposer)
