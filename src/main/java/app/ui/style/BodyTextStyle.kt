package app.ui.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import styles.Typography

/** Body text (Typography.defaultTextStyle). */
@Composable
fun bodyTextStyle(): TextStyle = Typography.defaultTextStyle()
