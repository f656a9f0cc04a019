package app.ui.theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import com.dralator.app.R
import utils.dpToSp as dpToTextUnit
import utils.scaledDp as scaleIntForZoom

@Composable
public fun imageTitleRow(
    imageResource: Painter,
    title: String,
    showDivider: Boolean = true,
    onClick: () -> Unit,
) {
        // remember keeps the same ripple and interaction source across recompositions, so press
        // state is not lost.
        val indication = remember { ripple() }
        val interactionSource = remember { MutableInteractionSource() }
        val modifier = Modifier
            .clickable(interactionSource = interactionSource, indication = indication, onClick = onClick)
        val description = title
        // The whole row is announced by its title.
        val semanticsModifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = description
        }
        Column(
            modifier = semanticsModifier,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = imageResource,
                    contentDescription = null,
                    modifier = Modifier.size(scaleIntForZoom(28)),
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 12.dp),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = dpToTextUnit(scaleIntForZoom(18)),
                    fontFamily = FontFamily(Font(2131296256)),
                )
                // Weight takes up the leftover width and pushes the arrow to the end of the row.
                Spacer(modifier = Modifier.weight(1.0f))
                Image(
                    painter = painterResource(R.drawable.ic_arrow_next),
                    contentDescription = "",
                    modifier = Modifier.size(scaleIntForZoom(24)),
                )
            }
            if (showDivider) {
                Divider(
                    modifier = Modifier.padding(start = scaleIntForZoom(50)),
                    color = LocalAppColors.current.divider,
                    thickness = 0.5.dp,
                )
            }
        }
    }
