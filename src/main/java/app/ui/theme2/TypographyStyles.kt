package app.ui.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle

/** Typography's styles under the names the login banner reads them by (Typography.current). */
object TypographyStyles {
    /** The heading of the login banner: the theme's title style. */
    val headingMedium: TextStyle
        @Composable get() = Typography.titleTextStyle(currentComposer)
}
