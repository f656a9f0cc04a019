/*
 * Builds the platform-choice part of the login form: a title, a tappable row showing the selected
 * service followed by a divider, and the content of the platform bottom sheet. The title, row and
 * divider each check the activity's isCodriver flag, so for co-drivers all three are left out. The
 * row reads the view model's currentService() to choose its label and color. Taps go to the
 * activity's onPlatformClick, and the sheet delegates to the activity's SelectPlatformSection.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.util.clickableNoIndication
import app.compose.util.sdp
import app.compose.util.sp
import app.theme.AppTheme
import com.dralator.app.R
import com.dralator.app.ui.login.LoginActivity

/**
 * "Select platform to login" title, hidden for co-drivers.
 */
@Composable
fun ColumnScope.SelectPlatformTitle(activity: LoginActivity) {
    // The ColumnScope receiver is what makes align(Alignment.Start) usable on the title.
    if (!activity.isCodriver) {
        Text(
            text = "Select platform to login",
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .align(Alignment.Start),
            color = AppTheme.colors.textPrimary,
            fontSize = 15.sdp.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(R.font.app_medium)),
        )
    }
}

/**
 * Button showing the selected platform, followed by a divider.
 * Both are hidden for co-drivers.
 *
 * @param activity LoginActivity
 */
@Composable
fun PlatformSelectionSection(activity: LoginActivity) {
    val modifier = Modifier
    // SERVICE/PLATFORM SELECTION BUTTON
    if (!activity.isCodriver) {
        // Modifier order matters: the outer 12 dp padding is a margin, and shadow, background and
        // border share the same 12 sdp rounded shape so they line up. The click area covers the
        // bordered box. The final 16 dp horizontal padding only insets the label and icon.
        Row(
            modifier = modifier
                .padding(12.dp)
                .fillMaxWidth()
                .height(56.sdp)
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(12.sdp),
                    spotColor = Color.Black.copy(alpha = 0.1f),
                )
                .padding(bottom = 2.dp)
                .background(
                    color = AppTheme.colors.surface,
                    shape = RoundedCornerShape(12.sdp)
                )
                .border(
                    width = 1.dp,
                    color = Color(0xFF89909C).copy(alpha = 0.4f),
                    shape = RoundedCornerShape(12.sdp)
                )
                .clickableNoIndication {
                    // A tap calls the activity with the fixed view value "domainSwitch".
                    activity.onPlatformClick(view = "domainSwitch")
                }
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // currentService() is read twice, for the label and for the color, so when nothing is
            // selected the placeholder text and the hint color appear together.
            Text(
                text = activity.viewModel
                    .currentService()?.label ?: "Select a platform",
                color = if (activity.viewModel
                        .currentService() != null
                ) {
                    // The primary text color is used only when a service is selected; otherwise
                    // textHint matches the "Select a platform" placeholder.
                    AppTheme.colors.textPrimary
                } else AppTheme.colors.textHint,
                fontSize = 22.sdp.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.app_semibold)),
            )

            // SpaceBetween pushes this expand icon to the right edge, opposite the label.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_expand),
                contentDescription = "",
                tint = Color(0xFF89909C)
            )
        }
    }

    // DIVIDER
    if (!activity.isCodriver) {
        // The divider repeats the co-driver check on its own, so it is hidden under exactly the
        // same condition as the row above it.
        Divider(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            color = AppTheme.colors.accent,
        )
    }
}

/**
 * Content of the platform bottom sheet.
 */
@Composable
fun ColumnScope.PlatformSheetContent(activity: LoginActivity) {
    // The sheet content is capped at 95% of the height it is offered.
    activity.SelectPlatformSection(Modifier.fillMaxHeight(0.95f))
}
