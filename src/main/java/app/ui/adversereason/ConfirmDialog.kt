/*
 * Exposes a confirm dialog in this package by handing every argument, unchanged and in declaration
 * order, to DutyGraphUtils.ConfirmDialog; it holds no state and adds no behavior of its own.
 */
package app.ui.adversereason

import app.ui.dutygraph.DutyGraphUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

@Composable
fun ConfirmDialog(
    onDismissRequest: (Boolean) -> Unit,
    modifier: Modifier,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    border: BorderStroke?,
    elevation: Dp,
    confirmText: String,
    dismissText: String,
    confirmColor: Color?,
    dismissColor: Color?,
    dismissEnabled: Boolean,
    confirmEnabled: Boolean,
    onConfirmBtnClicked: () -> Unit,
    showSingleButton: Boolean,
    loading: Boolean,
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
    properties: DialogProperties,
    buttons: (@Composable () -> Unit)?,
    bottomPadding: Dp,
    content: @Composable () -> Unit
) {
    // Arguments are passed by position, so this list must match the target's parameter order
    // exactly. Several neighbors share a type (confirmText and dismissText, confirmColor and
    // dismissColor, dismissEnabled and confirmEnabled), so a reordering there would still compile
    // and would swap the values silently.
    DutyGraphUtils.ConfirmDialog(
        onDismissRequest,
        modifier,
        shape,
        containerColor,
        contentColor,
        border,
        elevation,
        confirmText,
        dismissText,
        confirmColor,
        dismissColor,
        dismissEnabled,
        confirmEnabled,
        onConfirmBtnClicked,
        showSingleButton,
        loading,
        dismissOnBackPress,
        dismissOnClickOutside,
        properties,
        buttons,
        bottomPadding,
        content
    )
}
