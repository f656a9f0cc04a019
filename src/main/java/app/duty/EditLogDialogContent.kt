/*
 * Draws the two alert dialogs of the log edit screen as extensions of LogDialogScreen. One asks
 * the user to confirm editing a log; the other tells them that the log's time belongs to another
 * day. Both put their icon and text in the AlertDialog title slot on the theme background. Each
 * button runs its own callback and then onDismissRequest, so the caller's dismiss handler closes
 * the dialog after the action.
 */
package app.duty

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * Warning dialog with CANCEL and CONFIRM. Dismissing it from outside runs only onDismissRequest,
 * neither onCancel nor onConfirm.
 */
@Composable
fun LogDialogScreen.confirmDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    containerColor: Color,
    icon: @Composable (() -> Unit)?,
) {
    // The two paddings on the title column add up: 20dp on the sides and 40dp above and below the
    // content.
    AlertDialog(

        containerColor = containerColor,
        onDismissRequest = onDismissRequest,
        title = {
            Column(
                modifier =
                    Modifier
                        .background(AppTheme.colors.background)
                        .padding(20.dp)
                        .padding(vertical = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon size goes through the same newFontSize() conversion as the text sizes
                // below.
                Image(
                    modifier =
                        Modifier
                            .padding(bottom = 30.dp)
                            .size(47.newFontSize()),
                    painter = painterResource(id = R.drawable.warning),
                    contentDescription = "",
                )
                Text(
                    text = "Are you sure you want to edit this log?",
                    color = AppTheme.colors.gray7,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 22.newFontSize().toSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.poppins)),
                    ),
                )
            }
        },
        dismissButton = {
            DialogButton(
                onClick = {
                    onCancel()
                    onDismissRequest()
                },
                text = "CANCEL",
            )
        },
        confirmButton = {
            DialogButton(
                onClick = {
                    onConfirm()
                    onDismissRequest()
                },

                text = "CONFIRM",
            )
        },
    )
}


/**
 * Notice dialog with only an OK button, which runs onConfirm and then onDismissRequest. There is
 * no dismiss button, so onCancel is not run from this dialog.
 */
@Composable
fun LogDialogScreen.alertDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    containerColor: Color,
    icon: @Composable (() -> Unit)?,
){
    // Fixed at 384dp wide, while confirmDialog keeps the default AlertDialog width.
    AlertDialog(
        modifier = Modifier.width(384.dp),
        containerColor = containerColor,
        onDismissRequest = onDismissRequest,

        title = {
            Column(
                modifier =
                    Modifier
                        .background(AppTheme.colors.background)
                        .padding(20.dp)
                        .padding(vertical = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Uses the edit_dialog drawable instead of the warning one.
                Image(
                    modifier =
                        Modifier
                            .padding(bottom = 30.dp)
                            .size(47.newFontSize()),
                    painter = painterResource(id = R.drawable.edit_dialog),
                    contentDescription = "",
                )
                // The headline (size 22) states the problem.
                Text(
                    text = "The log time you want to change does not belong to the selected day",
                    color = AppTheme.colors.gray7,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 22.newFontSize().toSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.poppins)),
                    ),
                )
                // The second line, 12dp lower and smaller (size 14) with normal weight, tells the
                // user to go to the log's start date to edit it.
                Text(
                    modifier = Modifier
                        .padding(top = 12.dp),
                    text = "If you want to change, please go to the start date of the log.",
                    color = AppTheme.colors.gray7,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 14.newFontSize().toSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.poppins)),
                    ),
                )
            }
        },
        confirmButton = {
            DialogButton(
                onClick = {
                    onConfirm()
                    onDismissRequest()
                },
                text = "OK",
            )
        },
    )
}
