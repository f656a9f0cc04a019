// material3's Text in the compiled form (colour and sizes as values; a 0 size or line height keeps the style's).
package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.state.runtime.call
import app.state.runtime.textOverflow

object StateValue {
    /**
     * Accepts material3 Text's compiled parameter list. letterSpacing, decoration, onTextLayout
     * and style are taken but not passed on, and changed, changed1 and defaults are not read. Only
     * the arguments used in the call below shape the text.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, decoration: Any?, textAlign: TextAlign?, lineHeight: Any, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        // Zero means unset here: maxLines 0 becomes Int.MAX_VALUE and forces softWrap on, minLines
        // 0 becomes 1, a null modifier becomes the empty Modifier, and a lineHeight that is not a
        // TextUnit becomes Unspecified. For example, maxLines 0 with softWrap false wraps with no
        // line limit, while maxLines 2 keeps the caller's softWrap.
        Text(
            text, modifier ?: Modifier, color = color, fontSize = fontSize, fontStyle = fontStyle, fontWeight = fontWeight,
            fontFamily = fontFamily, textAlign = textAlign,
            lineHeight = if (lineHeight is TextUnit) lineHeight else TextUnit.Unspecified,
            overflow = textOverflow(overflow),
            softWrap = softWrap || maxLines == 0, maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines == 0) 1 else minLines,
        )
    }
}
