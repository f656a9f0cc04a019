/*
 * Draws a button's label as Text in the Poppins medium font at weight 600, in the given colour and
 * with a 24 scaled-dp line height. The caller fixes the label, colour and enabled flag at
 * construction, and invoke simply forwards to composeLambda, so both render the same Text.
 */
package ui.inspection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.compose.util.dpScaled
import app.compose.util.dpToTextSize
import com.dralator.app.R

internal class InspectionButtonContent(
    private val label: String,
    private val enabled : Boolean,
    private val contentColor : Color
) {


    @Composable
    operator fun invoke(content: RowScope) =
        composeLambda(content)


    @Composable
    fun composeLambda(content: RowScope) {
        // Font size follows the enabled flag: 15 scaled dp when true, 17 scaled dp when false.
        Text(
            text = label,
            style = TextStyle(
                color = contentColor,
                fontSize = if (enabled) dpToTextSize(15.dpScaled) else dpToTextSize(17.dpScaled),
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.poppins_medium)),
                lineHeight = dpToTextSize(24.dpScaled)
            )
        )
    }
}
