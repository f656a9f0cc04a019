/*
 * Builds the body or action area of the duty dialog from an integer variant and a compact flag,
 * reading state straight from PrivoNixViewModel. The image-and-text layouts read privoNixError or
 * errorMessage and force them non-null, so the caller must set the matching value before choosing
 * that variant. The Save variant hands clicks to saveDutyStatus, or to onSaveDutyStatusDisabled
 * when the label is disabled. Compact mode changes padding, button height, corner radius and text
 * size but not which content appears.
 */
package privonix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.coroutines.LabelTextComposable
import modifiers.actionBarBackground
import styles.messageTextStyle
import theme.LocalAppColors
import ui.adaptiveSize
import ui.scaledSp

/**
 * Variant 0 shows privoNixError's message and 1 shows the Save bar. Any other value shows
 * errorMessage.
 */
@Composable
fun DutyDialogContent(
    variant: Int, isCompact: Boolean,
    viewModel: PrivoNixViewModel
) {
    when (variant) {
        0 -> {
            Column(
                modifier = Modifier.background(LocalAppColors.current.background),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Resource ids are passed as raw integers. The image sits 30 dp below the top in
                // compact mode and 60 dp otherwise, and always 24 dp above the text.
                Image(
                    painter = painterResource(id = 2131230864),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = if (isCompact) 30.dp else 60.dp, bottom = 24.dp)
                        .size(56.dp)
                )
                // privoNixError must be non-null whenever variant 0 is composed. If it is null,
                // the !! throws during composition.
                Text(
                    text = viewModel.privoNixError.value!!.message,
                    modifier = Modifier.padding(
                        start = if (isCompact) 12.dp else 50.dp,
                        end = if (isCompact) 12.dp else 50.dp,
                        bottom = if (isCompact) 30.dp else 50.dp
                    ),
                    style = messageTextStyle()
                )
            }
        }
        1 -> {
            Box(modifier = Modifier.fillMaxWidth().actionBarBackground()) {
                // Compact mode gets the taller button, rounder corners and larger text: 78 dp, 12
                // dp and scaledSp(25), against 65 dp, 10 dp and scaledSp(21).
                val buttonHeight = if (isCompact) 78.dp else 65.dp
                val cornerRadius = if (isCompact) 12.dp else 10.dp
                val textSize = if (isCompact) scaledSp(25) else scaledSp(21)
                LabelTextComposable(
                    text = "Save",
                    onClick = { viewModel.saveDutyStatus() },
                    onDisabledClick = { viewModel.onSaveDutyStatusDisabled() },
                    height = buttonHeight,
                    textSize = textSize,
                    cornerRadius = cornerRadius
                )
            }
        }
        else -> {
            // Width is held between 200 and 400 dp, so a long message wraps instead of stretching
            // the dialog. Padding is 30 dp in compact mode and 60 dp otherwise.
            Column(
                modifier = Modifier
                    .background(LocalAppColors.current.background)
                    .sizeIn(minWidth = 200.dp, maxWidth = 400.dp)
                    .padding(if (isCompact) 30.dp else 60.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = 2131230983),
                    contentDescription = "",
                    modifier = Modifier.size(56.dp)
                )
                // The !! throws during composition if errorMessage is null when this branch is
                // chosen. The font size goes through adaptiveSize before scaledSp, unlike the
                // fixed sizes in the Save branch.
                Text(
                    text = viewModel.errorMessage.value!!,
                    modifier = Modifier
                        .background(LocalAppColors.current.background)
                        .padding(top = 24.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = LocalAppColors.current.textPrimary,
                        fontSize = scaledSp(adaptiveSize(22)),
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(2131296259))
                    )
                )
            }
        }
    }
}
