/*
 * Returns, without composing anything itself, a composable lambda with a LazyItemScope receiver,
 * so a caller can hand it to a lazy list item. The lambda draws a rounded card titled "Main info"
 * with a divider under the title and four rows, each pairing a resource label with a value.
 * isCompact switches every padding and font size between a smaller and a larger variant. Colors
 * come from LocalAppColors.current at composition time, so they follow whichever provider encloses
 * the list. In the card modifier, clip comes before background, so the background is drawn inside
 * the rounded shape.
 */
package app.belrovan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.belrovan.R
import app.sidesheet.bottomShadow
import app.sidesheet.scaledDp
import app.sidesheet.scaledSp
import app.theme.LocalAppColors
import app.ui.typography.valueTextStyle

// Card with the main info rows: two labelled lines, the certification state and a labelled value.
fun certificateItem(
    isCompact: Boolean,
    firstLine: String,
    secondLine: String,
    isCertified: Boolean,
    label: String
): @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .padding(12.dp)
            .bottomShadow()
            .padding(start = 0.5.dp, top = 0.5.dp, end = 0.5.dp, bottom = 1.5.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(scaledDp(12)))
            .background(LocalAppColors.current.cardBackground)
    ) {
        // The title and divider sit directly in this column, outside the padded inner column, so
        // the divider spans the full card width while the rows are inset.
        Column(modifier = Modifier.fillMaxWidth()) {
            // For example, compact mode gives scaledSp(17) and regular mode gives scaledSp(22).
            // Only the title uses this value.
            val titleFontSize = if (isCompact) scaledSp(17) else scaledSp(22)
            Text(
                text = "Main info",
                modifier = Modifier.padding(12.dp),
                color = LocalAppColors.current.textPrimary,
                fontSize = titleFontSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.heading)),
                textAlign = TextAlign.Center
            )
            // The divider has a fixed 1 dp thickness that does not change with isCompact, unlike
            // most sizes in the card.
            Divider(
                color = LocalAppColors.current.divider,
                thickness = 1.dp
            )
            // The horizontal inset is 12 dp when compact and 16 dp otherwise. The vertical 8 dp
            // applies in both modes.
            Column(
                modifier = Modifier.padding(horizontal = if (isCompact) 12.dp else 16.dp, vertical = 8.dp)
            ) {
                // Every row gives its label a fixed width of 160 dp, so the values in all four
                // rows start at the same x position.
                Row {
                    // The text shown is the start_at resource string with a literal "s" appended,
                    // so editing that resource changes only the part before the "s".
                    Text(
                        text = stringResource(R.string.start_at) + "s",
                        modifier = Modifier
                            .padding(vertical = if (isCompact) 12.dp else 16.dp)
                            .width(160.dp),
                        color = LocalAppColors.current.textSecondary,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.body)),
                        style = TextStyle(fontSize = if (isCompact) scaledSp(13) else scaledSp(16))
                    )
                    // The style starts from valueTextStyle() and overrides only size and
                    // alignment, so color and other attributes come from that shared style. Values
                    // are 14 against 13 for labels in compact mode, and both are 16 otherwise.
                    Text(
                        text = firstLine,
                        modifier = Modifier.padding(vertical = if (isCompact) 12.dp else 16.dp),
                        style = valueTextStyle().copy(
                            fontSize = if (isCompact) scaledSp(14) else scaledSp(16),
                            textAlign = TextAlign.Start
                        )
                    )
                }
                Row {
                    // This is the same label pattern as the first row, using the status resource
                    // with a literal "s" appended.
                    Text(
                        text = stringResource(R.string.status) + "s",
                        modifier = Modifier
                            .padding(vertical = if (isCompact) 12.dp else 16.dp)
                            .width(160.dp),
                        color = LocalAppColors.current.textSecondary,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.body)),
                        style = TextStyle(fontSize = if (isCompact) scaledSp(13) else scaledSp(16))
                    )
                    Text(
                        text = secondLine,
                        modifier = Modifier.padding(vertical = if (isCompact) 12.dp else 16.dp),
                        style = valueTextStyle().copy(
                            fontSize = if (isCompact) scaledSp(14) else scaledSp(16),
                            textAlign = TextAlign.Start
                        )
                    )
                }
                // Vertical centering lines up the 20-scaled-dp icon with the padded label and
                // status texts, which are taller.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.certification),
                        modifier = Modifier
                            .padding(vertical = if (isCompact) 12.dp else 16.dp)
                            .width(160.dp),
                        color = LocalAppColors.current.textSecondary,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.body)),
                        style = TextStyle(fontSize = if (isCompact) scaledSp(13) else scaledSp(16))
                    )
                    // isCertified chooses the drawable, the content description and the tint
                    // together. For example, true gives ic_check, "check" and the success color.
                    Icon(
                        modifier = Modifier.size(scaledDp(20)),
                        painter = if (isCertified) {
                            painterResource(R.drawable.ic_check)
                        } else {
                            painterResource(R.drawable.ic_close)
                        },
                        contentDescription = if (isCertified) "check" else "close",
                        tint = if (isCertified) LocalAppColors.current.success else LocalAppColors.current.error
                    )
                    // The color override keeps this text in the same success or error color as the
                    // icon tint. The 4 dp horizontal padding separates the text from the icon.
                    Text(
                        text = if (isCertified) "Certified" else "Not certified",
                        modifier = Modifier.padding(horizontal = 4.dp, vertical = if (isCompact) 12.dp else 16.dp),
                        style = valueTextStyle().copy(
                            color = if (isCertified) LocalAppColors.current.success else LocalAppColors.current.error,
                            fontSize = if (isCompact) scaledSp(14) else scaledSp(16),
                            textAlign = TextAlign.Start
                        )
                    )
                }
                // The label's vertical padding in this row comes from scaledDp(12) or
                // scaledDp(16), while its value text uses fixed 12 or 16 dp.
                Row {
                    Text(
                        text = stringResource(R.string.license_number),
                        modifier = Modifier
                            .padding(vertical = if (isCompact) scaledDp(12) else scaledDp(16))
                            .width(160.dp),
                        color = LocalAppColors.current.textSecondary,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.body)),
                        style = TextStyle(fontSize = if (isCompact) scaledSp(13) else scaledSp(16))
                    )
                    // The label parameter is shown as the value beside the license_number label,
                    // not as a label itself.
                    Text(
                        text = label,
                        modifier = Modifier.padding(vertical = if (isCompact) 12.dp else 16.dp),
                        style = valueTextStyle().copy(
                            fontSize = if (isCompact) scaledSp(14) else scaledSp(16),
                            textAlign = TextAlign.Start
                        )
                    )
                }
            }
        }
    }
}
