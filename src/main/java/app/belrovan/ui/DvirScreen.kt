/*
 * Shows a driver's list of DVIR records on one screen, along with the dialogs that act on them.
 * The list combines a paging flow with the view model's separate `dvirs` list; when both are empty
 * it shows a prompt with a create button instead. Three local state values decide which overlay is
 * open: the details dialog, the single-delete confirmation and the bulk-delete confirmation. Every
 * action is passed to `DvirViewModel`, and refresh events from it reload the paging source. The
 * view model's own flags control the loading spinner and the location-permission prompt.
 */
package app.belrovan.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.caltafen.domain.model.DvirData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.theme.LocalAppColors
import app.ui.dialogs.MessageDialog
import buttons.AppButton
import com.dralator.app.R
import dialogs.ConfirmDialog as ConfirmationDialog
import utils.UiUtils

/**
 * Shown in the empty state, which appears only when both the paged snapshot and `viewModel.dvirs`
 * have no items.
 */
private const val EMPTY_LABEL = "DVIR not found"

@Composable
fun DvirContent(viewModel: DvirViewModel) {
    // These two values use rememberSaveable, so they are restored after activity recreation.
    // `selectedDvir` uses plain remember, so an open details dialog is lost on a configuration
    // change.
    var showDeleteSelectedDialog by rememberSaveable { mutableStateOf(false) }
    var dvirToDelete by rememberSaveable { mutableStateOf<DvirData?>(null) }
    var selectedDvir by remember { mutableStateOf<DvirData?>(null) }

    val isWideScreen = UiUtils.isWideScreen(LocalConfiguration.current)
    val context = LocalContext.current

    val pagingItems = viewModel.dvirPages.collectAsLazyPagingItems()
    // This is a second source of records next to the pager. The screen counts as non-empty if
    // either source has items.
    val dvirs = viewModel.dvirs.value

    if (selectedDvir != null) {
        // The action callbacks below read `selectedDvir` before clearing it, so the view model
        // still receives the record. Delete does not delete directly: it moves the record into
        // `dvirToDelete`, which opens the confirmation dialog further down.
        val data = selectedDvir!!
        DvirDetailsDialog(
            data,
            viewModel.preferences.loadTimeZone(),
            { selectedDvir = null },
            { viewModel.editDvir(selectedDvir); selectedDvir = null },
            { viewModel.shareDvir(selectedDvir); selectedDvir = null },
            { dvirToDelete = selectedDvir; selectedDvir = null },
        )
    }

    // The constant key starts this collector once, when the content enters composition, and
    // recomposition does not restart it. Each emitted event reloads the pages from scratch.
    LaunchedEffect(1) { viewModel.refreshEvents.collect { pagingItems.refresh() } }

    Column {
        Column(Modifier.fillMaxSize().weight(1f)) {
            // For example, an empty paging snapshot with two entries in `dvirs` still shows the
            // list. Only when both are empty does the empty state appear.
            if (pagingItems.itemSnapshotList.items.isNotEmpty() || dvirs.isNotEmpty()) {
                LazyColumn(Modifier.fillMaxSize().weight(1f)) {
                    dvirItems(dvirs, pagingItems, context, viewModel) { selectedDvir = it }
                }
                // This spinner covers a refresh while a list is already visible. The check near
                // the end handles a refresh with nothing loaded, so the two spinners never show
                // together. A no-op onDismissRequest means back or an outside tap cannot close it.
                if (pagingItems.loadState.refresh is LoadState.Loading) {
                    Dialog(onDismissRequest = {}, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                        CircularProgressIndicator()
                    }
                }
            } else {
                Box(Modifier.fillMaxSize().weight(1f), contentAlignment = Alignment.Center) {
                    Column(
                        Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.drawable.docs),
                            contentDescription = "",
                            modifier = Modifier.size(UiUtils.scaledDp(80)),
                            colorFilter = ColorFilter.tint(LocalAppColors.current.iconTint)
                        )
                        Spacer(Modifier.height(24.dp))
                        Text(
                            EMPTY_LABEL,
                            style = TextStyle(
                                color = LocalAppColors.current.textPrimary,
                                fontSize = UiUtils.toSp(UiUtils.scaledDp(16)),
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily(Font(2131296257)),
                                textAlign = TextAlign.Center,
                                lineHeight = UiUtils.toSp(UiUtils.scaledDp(20))
                            )
                        )
                        // Passes the composition's Context to the view model, which starts the
                        // creation flow.
                        AppButton(
                            modifier = Modifier.width(UiUtils.scaledDp(180)).padding(top = 24.dp),
                            onClick = { viewModel.createDvir(context) }
                        ) {
                            Text("Create DVIR")
                        }
                    }
                }
            }
        }

        // Bottom bar for deleting the current selection
        if (viewModel.selectedDvirs.value.isNotEmpty() || viewModel.selectedDates.value.isNotEmpty()) {
            // The count adds selected records and selected dates. For example, 2 records and 1
            // date show "Delete selected (3)". Tapping only opens a confirmation; `deleteSelected`
            // runs after the user confirms.
            Row(
                modifier = UiUtils.clickable(
                    Modifier.fillMaxWidth()
                        .height(UiUtils.scaledDp(if (isWideScreen) 56 else 64))
                        .background(Color(0xFFFF404C), RectangleShape)
                ) { showDeleteSelectedDialog = true },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(2131230938),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(Color.White)
                )
                Text(
                    "Delete selected (${viewModel.selectedDvirs.value.size + viewModel.selectedDates.value.size})",
                    modifier = Modifier.padding(start = 10.dp),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = UiUtils.toSp(UiUtils.scaledDp(17)),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(2131296258)),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }

    // Full-screen spinner for the first load, when neither source has any records yet.
    if (pagingItems.loadState.refresh is LoadState.Loading && pagingItems.itemSnapshotList.items.isEmpty() && dvirs.isEmpty()) {
        Dialog(onDismissRequest = {}, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            CircularProgressIndicator()
        }
    }

    if (dvirToDelete != null) {
        // The scope exists only while this dialog is in composition and is cancelled when the
        // dialog leaves. A deletion still running at that point is cancelled.
        val scope = rememberCoroutineScope()
        DisposableEffect(Unit) { onDispose { scope.cancel() } }
        val dialogContext = LocalContext.current
        val isWideDialog = UiUtils.isWideScreen(LocalConfiguration.current)
        ConfirmationDialog(
            onDismiss = { dvirToDelete = null },
            confirmText = "Delete",
            dismissOnClickOutside = false,
            onConfirm = {
                scope.launch {
                    // The state is read again when the coroutine runs, so nothing is deleted if it
                    // was already cleared. It is cleared only after `deleteDvir` returns, so the
                    // dialog stays up until the deletion finishes.
                    dvirToDelete?.let { viewModel.deleteDvir(dialogContext, it) }
                    dvirToDelete = null
                }
            }
        ) {
            DeleteDvirMessage(isWideDialog)
        }
    }

    if (showDeleteSelectedDialog) {
        val isWideDialog = UiUtils.isWideScreen(LocalConfiguration.current)
        // Reads the current configuration each time this dialog recomposes, so the message layout
        // follows rotation.
        ConfirmationDialog(
            onDismiss = { showDeleteSelectedDialog = false },
            confirmText = "Delete",
            dismissOnClickOutside = false,
            onConfirm = {
                showDeleteSelectedDialog = false
                viewModel.deleteSelected()
            }
        ) {
            DeleteSelectedMessage(isWideDialog)
        }
    }

    // Unlike the paging spinners, this one keeps the platform's default dialog width.
    if (viewModel.isLoading.value) {
        Dialog(onDismissRequest = {}) {
            CircularProgressIndicator()
        }
    }

    // The view model owns this flag, so both buttons call into it rather than changing local
    // state.
    if (viewModel.showLocationPermissionDialog.value) {
        MessageDialog(
            confirmText = "Allow",
            onConfirm = { viewModel.onLocationPermissionAllowed() },
            onDismiss = { viewModel.dismissLocationPermissionDialog() },
            icon = painterResource(2131230983),
            message = "Location access is required to create a DVIR. Please allow location permission to proceed."
        )
    }
}
