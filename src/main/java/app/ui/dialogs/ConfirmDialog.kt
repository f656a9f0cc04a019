package app.ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.ui.dutygraph.DutyGraphUtils

/**
 * The home screen's confirmation dialog under the names LogbookScreen gives it: the first commit's
 * DutyGraphUtils.renderConfirmDialog. showOnlyConfirm leaves a single button, the one that closes
 * the dialog. The dialog has one dismiss colour, the text's; the dismiss button keeps the dialog's.
 */
@Composable
fun renderConfirmDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalAppColors.current.surface,
    confirmButtonText: String = stringResource(2131886265),
    dismissButtonText: String = stringResource(2131886206),
    dismissTextColor: Color? = null,
    dismissButtonColor: Color? = null,
    onConfirm: () -> Unit,
    showOnlyConfirm: Boolean = false,
    content: @Composable () -> Unit
) = DutyGraphUtils.renderConfirmDialog(
    onDismissRequest = onDismiss,
    modifier = modifier,
    backgroundColor = backgroundColor,
    confirmText = confirmButtonText,
    dismissText = dismissButtonText,
    dismissColor = dismissTextColor,
    onConfirmBtnClicked = onConfirm,
    showConfirmButton = !showOnlyConfirm,
    content = content,
)
