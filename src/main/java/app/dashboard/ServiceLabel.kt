/*
 * Draws the service label as a single bold line. When the user data has no service label, it falls
 * back to the last stored platform name.
 */
package app.dashboard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.sidesheet.UiUtils

class ServiceLabel(val viewModel: HomeViewModel, val isExtraSmall: Boolean, val compactStatuses: Boolean){
    @Composable
     operator fun invoke(){
        // Fills the width only on extra-small screens without compact statuses, and wraps its
        // content otherwise; either way text is cut to one ellipsized line.
        Text((viewModel.userDataFlow.value?.service?.label ?: viewModel.mPref.loadLastPlatformName())!!, modifier = if (isExtraSmall && !compactStatuses) Modifier.fillMaxWidth(1f) else Modifier.wrapContentWidth(), color = LocalAppColors.current.textPrimary, overflow = TextOverflow.Ellipsis, maxLines = 1, style = TextStyle(fontSize = UiUtils.dpToSp(20.dp), fontWeight = FontWeight(800), fontFamily = FontFamily(Font(2131296260))))

    }
}
