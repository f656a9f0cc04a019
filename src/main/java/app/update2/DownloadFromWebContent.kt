/*
 * Draws the label of the download-from-web button: a full-width Box with text centered in it and
 * an icon pinned to its end edge. The font size is scaledDp(17) passed through dpToSp, so it
 * follows whatever scaling those helpers apply. The font and the image come from numeric resource
 * ids, and UpdateFallbackContent uses this as the content of its bordered button.
 */
package app.update2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import utils.dpToSp
import utils.scaledDp

@Composable
fun DownloadFromWebContent() {
    Box(
        Modifier.fillMaxWidth()
    ) {
        Text(
            text = "Download from Web",
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(
                fontSize = dpToSp(scaledDp(17)),
                fontWeight = FontWeight.W400,
                fontStyle = FontStyle.Normal,
                fontFamily = FontFamily(Font(2131296258)),
                textAlign = TextAlign.Center
            )
        )

        // The image is drawn in the same Box as the text but aligned to the end edge, with an end
        // padding of 12 scaled dp, so the text stays centered across the full width.
        Image(
            painterResource(2131231084),
            "",
            Modifier.align(Alignment.CenterEnd).padding(end = scaledDp(12))
        )
    }
}
