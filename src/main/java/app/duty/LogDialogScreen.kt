/*
 * Shows one log as a screen: Content() gets the DutyViewModel screen model and hands it to
 * EditContent, while Content(viewModel) lays out the log id, three collapsible sections (details,
 * notes, history) and action buttons. It picks a larger or a compact layout from
 * UserPref.bigVersion. Buttons only write saveable state, with Share storing
 * requiredPermissionMessage(). The matching dialog then appears on recomposition, and its confirm
 * button calls confirm, accept or reject on the view model. The view model supplies the title,
 * section text, dialog messages and loading state, and alertDialog is the two-button dialog used
 * for accept and reject.
 */
package app.duty

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import utils.UiUtils
import app.theme.LocalAppColors
import app.ui.components.AppAlertDialog
import app.ui.host.BaseScreen
import cafe.adriel.voyager.hilt.getScreenModel
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.model.Log

/**
 * Holds the log and an optional id. logId seeds the id text shown at the top of Content(viewModel)
 * and the value passed to confirm. When it is null, an empty line is shown and null is passed to
 * confirm.
 */
class LogDialogScreen(
    val log: Log,
    val logId: String?
) : BaseScreen() {
    @Composable
    override fun Content() {
        // Resolved through Voyager's Hilt integration, so the model is tied to this screen rather
        // than created anew on each recomposition.
        val viewModel = getScreenModel<DutyViewModel>()
        // The log's edit form (LogEditContent); Content(viewModel) is its details, notes and history
        // with accept and reject.
        EditContent(viewModel)
    }

    @Composable
    fun Content(viewModel: DutyViewModel) {
        val context = LocalContext.current
        // Copied into saveable state on first composition only, so the id shown and confirmed is
        // restored after rotation instead of being read again from logId.
        val currentLogId = rememberSaveable { mutableStateOf(logId) }
        // Each flag here is saved across configuration changes, so an open dialog or an expanded
        // section survives rotation. The dialog flags are set true only by their buttons and
        // cleared only by the dialogs' own callbacks.
        val showInfoDialog = rememberSaveable { mutableStateOf(false) }
        val showConfirmDialog = rememberSaveable { mutableStateOf(false) }
        val showPrimaryActionDialog = rememberSaveable { mutableStateOf(false) }
        val showSecondaryActionDialog = rememberSaveable { mutableStateOf(false) }
        val isDetailsExpanded = rememberSaveable { mutableStateOf(false) }
        val isNotesExpanded = rememberSaveable { mutableStateOf(false) }
        val isHistoryExpanded = rememberSaveable { mutableStateOf(false) }
        // Null means no permission dialog. Share stores the view model's message here, and that
        // dialog closes by resetting it to null.
        val permissionMessage = rememberSaveable { mutableStateOf<String?>(null) }

        // Adjust for tablets / large screens
        val isLandscape = UiUtils.isLandscape(LocalConfiguration.current)
        // isLandscape sizes the permission text and the large layout's horizontal padding (32dp vs
        // 16dp). isTablet sizes the title, button widths and font sizes, in the large layout only.
        val isTablet = UiUtils.isTablet(LocalConfiguration.current)

        // Both null and an empty message count as no dialog. The text is 14sp in landscape and
        // 16sp otherwise.
        if (!permissionMessage.value.isNullOrEmpty()) {
            AppAlertDialog(
                onDismiss = { permissionMessage.value = null },
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                confirmText = "Allow",
                dismissText = "Dismiss",
                showDismissButton = true,
                onConfirm = {},
                content = {
                    Text(
                        text = permissionMessage.value.orEmpty(),
                        fontSize = if (isLandscape) 14.sp else 16.sp
                    )
                }
            )
        }
        // OK passes the saved id, which may be null, to confirm and then closes the dialog.
        // Dismissing only closes it.
        if (showConfirmDialog.value) {
            AppAlertDialog(
                onDismiss = { showConfirmDialog.value = false },
                confirmText = "Yes",
                onConfirm = {
                    viewModel.confirm(currentLogId.value)
                    showConfirmDialog.value = false
                },
                content = { Text(text = "Are you sure?") }
            )
        }
        // Driven by the view model's loading state rather than local state. Dismissing the loading
        // dialog asks the view model to clear it through hideLoading.
        if (viewModel.isLoading.value) {
            UiUtils.LoadingDialog { viewModel.hideLoading() }
        }
        if (showInfoDialog.value) {
            AppAlertDialog(
                onDismiss = { showInfoDialog.value = false },
                dismissText = "Close",
                showDismissButton = true,
                onConfirm = {},
                content = { Text(text = "This action is not available.") }
            )
        }
        // Uses alertDialog with a no-op onDismissRequest, so a back press or an outside tap leaves
        // it open and only Cancel or OK close it. OK clears the flag first and then calls accept.
        if (showPrimaryActionDialog.value) {
            alertDialog(
                onDismissRequest = {},
                onAccept = {
                    showPrimaryActionDialog.value = false
                    viewModel.accept()
                },
                onCancel = { showPrimaryActionDialog.value = false },
                backgroundColor = LocalAppColors.current.background,
                content = { Text(text = viewModel.acceptMessage(context)) }
            )
        }
        // Same shape as the accept dialog, but OK calls reject and the text comes from
        // rejectMessage.
        if (showSecondaryActionDialog.value) {
            alertDialog(
                onDismissRequest = {},
                onAccept = {
                    showSecondaryActionDialog.value = false
                    viewModel.reject()
                },
                onCancel = { showSecondaryActionDialog.value = false },
                backgroundColor = LocalAppColors.current.background,
                content = { Text(text = viewModel.rejectMessage(context)) }
            )
        }

        // Selects between the large layout and the compact one below. Both show the same items in
        // the same order and write the same state.
        val bigVersion = UserPref.bigVersion.value

        if (bigVersion) {
            // width is the fixed dp width of every action button, and height is reused as the sp
            // font size of the body text. On a tablet that gives 180dp and 18sp, otherwise 150dp
            // and 15sp.
            val width = if (isTablet) 180f else 150f
            val height = if (isTablet) 18f else 15f
            Scaffold(
                modifier = Modifier
                    .background(LocalAppColors.current.background)
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                topBar = {
                    Text(
                        text = viewModel.title.value,
                        fontSize = if (isTablet) 22.sp else 18.sp,
                        modifier = Modifier.padding(16.dp)
                    )
                },
                containerColor = LocalAppColors.current.background
            ) { padding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = if (isLandscape) 32.dp else 16.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Shows the saved id, or an empty line when it is null.
                    Text(text = currentLogId.value.orEmpty(), fontSize = height.sp)
                    // Each header toggles only its own flag, and its text is composed only while
                    // that flag is true, so the three sections expand independently.
                    TextButton(onClick = { isDetailsExpanded.value = !isDetailsExpanded.value }) {
                        Text(text = "Details", fontSize = height.sp)
                    }
                    if (isDetailsExpanded.value) {
                        Text(text = viewModel.details.value, fontSize = height.sp)
                    }
                    TextButton(onClick = { isNotesExpanded.value = !isNotesExpanded.value }) {
                        Text(text = "Notes", fontSize = height.sp)
                    }
                    if (isNotesExpanded.value) {
                        Text(text = viewModel.notes.value, fontSize = height.sp)
                    }
                    TextButton(onClick = { isHistoryExpanded.value = !isHistoryExpanded.value }) {
                        Text(text = "History", fontSize = height.sp)
                    }
                    if (isHistoryExpanded.value) {
                        Text(text = viewModel.history.value, fontSize = height.sp)
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        Button(
                            onClick = { showPrimaryActionDialog.value = true },
                            modifier = Modifier.width(width.dp)
                        ) {
                            Text(text = "Accept", fontSize = height.sp)
                        }
                        Button(
                            onClick = { showSecondaryActionDialog.value = true },
                            modifier = Modifier.width(width.dp)
                        ) {
                            Text(text = "Reject", fontSize = height.sp)
                        }
                    }
                    // Because each button has a fixed width, this row needs 3 × 150dp + 2 × 12dp =
                    // 474dp on a phone and 3 × 180dp + 24dp = 564dp on a tablet.
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        Button(
                            onClick = { showConfirmDialog.value = true },
                            modifier = Modifier.width(width.dp)
                        ) {
                            Text(text = "Confirm", fontSize = height.sp)
                        }
                        Button(
                            onClick = { showInfoDialog.value = true },
                            modifier = Modifier.width(width.dp)
                        ) {
                            Text(text = "Info", fontSize = height.sp)
                        }
                        // Share does not share anything itself. It stores the view model's
                        // permission message, which opens the permission dialog when the message
                        // is non-empty.
                        Button(
                            onClick = { permissionMessage.value = viewModel.requiredPermissionMessage() },
                            modifier = Modifier.width(width.dp)
                        ) {
                            Text(text = "Share", fontSize = height.sp)
                        }
                    }
                }
            }
        } else {
            // The compact layout keeps default font sizes, lets buttons size to their text, uses
            // 8dp spacing and fixed 16dp padding, and makes no landscape or tablet adjustment.
            Scaffold(
                modifier = Modifier
                    .background(LocalAppColors.current.background)
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                topBar = {
                    Text(text = viewModel.title.value, modifier = Modifier.padding(16.dp))
                },
                containerColor = LocalAppColors.current.background
            ) { padding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(text = currentLogId.value.orEmpty())
                    TextButton(onClick = { isDetailsExpanded.value = !isDetailsExpanded.value }) {
                        Text(text = "Details")
                    }
                    if (isDetailsExpanded.value) {
                        Text(text = viewModel.details.value)
                    }
                    TextButton(onClick = { isNotesExpanded.value = !isNotesExpanded.value }) {
                        Text(text = "Notes")
                    }
                    if (isNotesExpanded.value) {
                        Text(text = viewModel.notes.value)
                    }
                    TextButton(onClick = { isHistoryExpanded.value = !isHistoryExpanded.value }) {
                        Text(text = "History")
                    }
                    if (isHistoryExpanded.value) {
                        Text(text = viewModel.history.value)
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(onClick = { showPrimaryActionDialog.value = true }) { Text(text = "Accept") }
                        Button(onClick = { showSecondaryActionDialog.value = true }) { Text(text = "Reject") }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(onClick = { showConfirmDialog.value = true }) { Text(text = "Confirm") }
                        Button(onClick = { showInfoDialog.value = true }) { Text(text = "Info") }
                        Button(onClick = { permissionMessage.value = viewModel.requiredPermissionMessage() }) {
                            Text(text = "Share")
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws content above a right-aligned Cancel/OK pair on a rounded Surface. A null onAccept or
     * onCancel still shows its button, which then does nothing, and null content leaves only the
     * buttons. Neither button closes the dialog, so callers must clear their own visibility flag
     * in these callbacks.
     */
    @Composable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        onAccept: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        backgroundColor: Color,
        content: (@Composable () -> Unit)?
    ) {
        // usePlatformDefaultWidth = false drops the platform's default dialog width, so the
        // Surface is sized by its content and padding.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Surface(shape = RoundedCornerShape(16.dp), color = backgroundColor) {
                Column(modifier = Modifier.padding(16.dp)) {
                    content?.invoke()
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        TextButton(onClick = { onCancel?.invoke() }) { Text(text = "Cancel") }
                        TextButton(onClick = { onAccept?.invoke() }) { Text(text = "OK") }
                    }
                }
            }
        }
    }
}
