// The text style compiled list rows read as AppTypography.bodyStyle: Typography's default (body) style.
package app.ui.theme2

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object AppTypography {
    @JvmStatic fun bodyStyle(composer: Composer): TextStyle = Typography.defaultTextStyle(composer)
}
