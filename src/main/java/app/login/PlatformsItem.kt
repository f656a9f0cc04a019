/*
 * Shows a single "Platforms" label inside a lazy list item. It takes its color from the app
 * theme's label text and a custom font resource, with 16dp of padding above and 4dp below.
 */
package app.login

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.utils.dpToTextSize
import app.utils.scaleIntForZoom

@Composable
fun LazyItemScope.PlatformsItem() {
    Text(
        text = "Platforms",
        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
        color = LocalAppColors.current.labelText,
        fontSize = dpToTextSize(scaleIntForZoom(15)),
        fontWeight = FontWeight.p,
        fontFamily = FontFamily(Font(2131296258)),
    )
}
