/*
 * Renders a fallback block: a thin divider, an explanatory text and a bordered button that opens
 * the update link in a browser. The button's click handler is a DownloadClickAction with kind 1,
 * which routes to onDownloadFromWebClick. That handler builds the address from viewModel.updateApp
 * and UserPref.updatesUrl and calls startActivity on the context passed in here. The button's
 * label is drawn by DownloadFromWebContent, and the colors come from LocalAppColors, so the block
 * follows the theme.
 */
package app.update2

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import utils.dpToSp
import utils.scaledDp
import app.theme.LocalAppColors
import app.ui.components.BorderHelper

@Composable
fun AnimatedVisibilityScope.UpdateFallbackContent(viewModel: UpdateViewModel, context: Context) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(12.dp))

        // The divider is 0.5 dp thick and inset 12 dp on each side. It sits 12 dp below whatever
        // comes before this column.
        Divider(
            Modifier.padding(horizontal = 12.dp),
            color = LocalAppColors.current.dividerColor,
            thickness = 0.5f.dp
        )

        // The literal line break splits the sentence after "app", and center alignment centers
        // each of the two lines on its own.
        Text(
            text = "Or you can download the latest version of the app \n from web and reinstall it.",
            style = TextStyle(
                color = LocalAppColors.current.textColor,
                fontSize = dpToSp(scaledDp(14)),
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(2131296256)),
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.padding(top = 12.dp).padding(horizontal = 12.dp)
        )

        // Kind 1 selects the browser path in DownloadClickAction. A new action object is created
        // on each recomposition because it is not remembered.
        BorderHelper(
            Modifier.padding(12.dp),
            "Download from Web",
            onClick = DownloadClickAction(viewModel, context, 1),
            content = { DownloadFromWebContent() }
        )
    }
}
