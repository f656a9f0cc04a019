/*
 * Builds the login screen's top banner, with the logo and the title, and the rounded card that
 * holds the form. Both paint with the theme surface color. The compact flag only changes
 * horizontal spacing: 30 instead of 110 dp beside the title, and 16 instead of 56 dp beside the
 * card.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.util.sdp
import app.theme.AppTheme
import app.ui.theme2.Typography
import com.dralator.app.R

// Banner with the logo and the title, centered on the surface color
@Composable
internal fun AppEntryPoint(compact: Boolean) {
    // A bare Modifier is the starting point for the column, the logo and the title, so each chain
    // starts empty and none of them inherits another's padding.
    val modifier = Modifier
    // Centered arrangement only matters if the column gets more height than its content; otherwise
    // spacing comes from the 60 dp padding above the logo and the 60 dp below the title.
    Column(
        modifier = modifier.background(AppTheme.colors.surface, RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Logo
        Image(
            painter = painterResource(R.drawable.app_logo_icon),
            contentDescription = "",
            modifier = modifier
                .padding(top = 60.dp, bottom = 24.dp)
                .size(56.sdp),
        )

        // App Slogan / Title
        Text(
            text = stringResource(R.string.app_label_eld),
            modifier = modifier.padding(
                start = if (compact) 30.dp else 110.dp,
                end = if (compact) 30.dp else 110.dp,
                bottom = 60.dp,
                top = 0.dp,
            ),
            style = Typography.current.headingMedium,
        )
    }
}

// Full-width rounded card in the surface color; the side padding shrinks in compact mode
@Composable
internal fun LoginCardPlaceholder(compact: Boolean, content: @Composable () -> Unit) {
    // The padding comes before the Surface draws its shape, so the 16 or 56 dp at each side and 32
    // dp above and below lie outside the rounded card. The card's content is passed straight to
    // Surface.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = if (compact) 16.dp else 56.dp, vertical = 32.dp),
        shape = RoundedCornerShape(4.sdp),
        color = AppTheme.colors.surface,
        content = content,
    )
}
