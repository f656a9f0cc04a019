package app.diagnostics

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sidesheet.UiUtils
import app.theme.LocalAppColors
import app.state.runtime.*
import com.dralator.app.R
import androidx.compose.runtime.Composer as s_2
import app.state.runtime.PainterResources as H_2

/**
 * Draws a centred column with the partial_success image and the reset-complete text.
 */
object ResetCompleteContent : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as s_2
        val changed = (p2 as Number).toInt()
        // The body runs unless changed masked with 0x0B equals 2 and composer.D() holds. For
        // example, changed = 2 gives 2, but changed = 3 gives 3, so the body runs.
        if (changed and 0x0B == 2 && composer.D()) {
            composer.U()
        } else {
            val centerAlignment = Alignment.CenterHorizontally
            val modifier2 = Modifier
            composer.call { Column(modifier2, Arrangement.Top, centerAlignment) {

            val imageModifier = modifier2.size(composer.value { UiUtils.scaledDp(60) }).padding(
                top = 20.dp,
            )
            Image(
                H_2.P(R.drawable.partial_success, composer, 0),
                null,
                imageModifier,
            )
            // The font size goes through the same scaledDp as the 60 dp image, so text and image
            // scale together. 16 is converted to sp afterwards.
            val fontSize = composer.value { UiUtils.dpToSp(UiUtils.scaledDp(16)) }
            val textColor = composer.j(LocalAppColors).textColor
            val fontFamily = FontFamily(Font(R.font.montserrat_regular))
            Text(
                "The reset was completed successfully",
                modifier2.fillMaxWidth(1.0F).padding(
                    16.dp
                ),
                textColor,
                fontSize,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center,
            )
            } }
        }
        return Unit
    }
}
