/*
 * Shows the duty status editing screen for a PrivoNixViewModel obtained per screen. Content
 * applies the constructor status once. ScreenBody then reads the view model's observable state on
 * each recomposition. LaunchedEffects rerun model hooks when location, shipping document or
 * trailer values change. A chain of conditionals stacks sheets and dialogs for errors, loading,
 * offline state, quick notes, pending offline saves and missing location, and UserPref.bigVersion
 * picks between two Scaffold layouts. The companion's trackDutyChange is the shared path for
 * picking a status: it sets the status, may carry over current inputs, and sends one analytics
 * event.
 */
package privonix

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import cafe.adriel.voyager.hilt.getScreenModel
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.extensions.durationHours
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.RemarkData
import com.dralator.app.MainActivity
import components.ErrorBottomSheet
import controls.appCheckboxColors
import dialogs.ConfirmDialog
import app.ui.host.BaseScreen
import theme.LocalAppColors
import utils.NoInternetDialog
import utils.isLandscapeOrientation
import utils.isPortraitOrientation
import utils.scaledSp
import java.util.ArrayList

/**
 * Screen whose constructor argument stat is the duty status label applied to the view model the
 * first time Content runs for a screen model; later status changes go through trackDutyChange or
 * the model's own setters.
 */
class DutyStatusScreen(val stat: String) : BaseScreen() {

    companion object {
        /**
         * Sets the chosen status by its label. When that label matches the status of the last
         * stored log, it seeds the trailer and shipping document inputs from their current states,
         * so re-picking the same status starts from the values already in effect. It then sends
         * the button event for that status.
         */
        fun trackDutyChange(viewModel: PrivoNixViewModel, lpe: LogParameterEnum) {
            viewModel.setDutyStatus(lpe.label)

            // A missing last log makes the cast give null and log?.status null; the inputs are
            // then copied only if the label is null too.
            val log = viewModel.dataFlowsUseCase.lastLogLiveData.value as Log?
            if (log?.status == lpe.label) {
                viewModel.trailerInput.value = viewModel.trailerState.value
                viewModel.shippingDocInput.value = viewModel.shippingDocumentState.value
            }

            // Only ON, OFF, SB, PC and YM send an event; every other LogParameterEnum value falls
            // to the empty else branch, so its status is still set but goes untracked.
            when (lpe) {
                LogParameterEnum.ON -> viewModel.analiticsHelper.send(
                    AnalyticsEvents.PrivoNixPage.onDutyButton
                )

                LogParameterEnum.OFF -> viewModel.analiticsHelper.send(
                    AnalyticsEvents.PrivoNixPage.offDutyButton
                )

                LogParameterEnum.SB -> viewModel.analiticsHelper.send(
                    AnalyticsEvents.PrivoNixPage.sleepButton
                )

                LogParameterEnum.PC -> viewModel.analiticsHelper.send(
                    AnalyticsEvents.PrivoNixPage.personalConveyanceButton
                )

                LogParameterEnum.YM -> viewModel.analiticsHelper.send(
                    AnalyticsEvents.PrivoNixPage.yardMoveButton
                )

                else -> {}
            }
        }
    }

    @Composable
    override fun Content() {
        // The model comes from Voyager's Hilt integration and is kept per screen, so its fields,
        // such as statInitialized, outlive recompositions of this composable.
        val viewModel = getScreenModel<PrivoNixViewModel>()

        // The initial status is applied only once per screen model
        if (!viewModel.statInitialized) {
            // The flag is set before setDutyStatus runs, so a recomposition caused by the status
            // change already sees it true and does not reset the status to stat.
            viewModel.statInitialized = true
            viewModel.setDutyStatus(stat)
        }

        ScreenBody(viewModel)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun ScreenBody(viewModel: PrivoNixViewModel) {
        val isPortrait = isPortraitOrientation(LocalConfiguration.current)
        val isLandscape = isLandscapeOrientation(LocalConfiguration.current)
        val context = LocalContext.current
        // This screen must be shown inside MainActivity; any other host context makes this cast
        // throw ClassCastException.
        val mainActivity = context as MainActivity

        // Runs on first composition and again whenever the activity's current location value
        // changes, handing the activity to the model each time.
        LaunchedEffect(mainActivity.currentLocation.value) {
            viewModel.attachActivity(mainActivity)
        }

        // Each of these two effects runs once on entry and then once per change of its keyed
        // state, letting the model react to edits of that value.
        LaunchedEffect(viewModel.shippingDocumentState.value) {
            viewModel.onShippingDocumentChanged()
        }

        LaunchedEffect(viewModel.trailerState.value) {
            viewModel.onTrailerChanged()
        }

        // useLastDocuments is recomputed on every recomposition, but only when document editing is
        // disabled. Previous documents are reused when the selected status differs from the last
        // log's, or when it matches and that log has lasted under four hours. A matching log 3
        // hours long gives 3 < 4, true; one 5 hours long gives false. A null last log differs from
        // the selected status unless that is null too, and the ?: 0 fallback counts an absent
        // duration as valid.
        if (!viewModel.userPrefs.loadEnableDocEdit()) {
            val isValid =
                if (viewModel.dataFlowsUseCase.lastLogLiveData.value?.status == viewModel.dutyStatus.value) {
                    (viewModel.dataFlowsUseCase.lastLogLiveData.value?.durationHours() ?: 0) < 4
                } else {
                    true
                }
            viewModel.useLastDocuments = if (isValid) true else false
        }

        // System back goes through navigateBack, the same path the offline dialog's dismiss uses.
        BackHandler { viewModel.navigateBack() }

        // Dismissing this sheet clears the message (the view model's clearRemarks would open the quick notes).
        if (!viewModel.errorMessage.value.isNullOrEmpty()) {
            val modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
            ErrorBottomSheet(
                dismiss = {
                    PrivoNixCallback(viewModel, 0)(null)
                },
                modifier = modifier,
                confirmText = "Allow",
                dismissText = "Dismiss",
                isConfirm = true,
                confirm = {},
                content = {
                    DutyDialogContent(2, isLandscape, viewModel)
                }
            )
        }

        // The empty onDismissRequest keeps the spinner up against back presses and outside taps
        // until both isLoading and isProcessing are false.
        if (viewModel.isLoading.value || viewModel.isProcessing.value) {
            Dialog(onDismissRequest = {}) {
                CircularProgressIndicator()
            }
        }

        if (viewModel.showOfflineWarning.value) {
            NoInternetDialog(onDismiss = { viewModel.navigateBack() })
        }

        if (viewModel.quickNoteVisible.value) {
            // Remarks with checked null count as unpicked. remarkSize totals the text length of
            // the picked ones and gates Add: picking notes of 12 and 7 characters gives 19 and
            // enables it. Picking none, or only empty remarks, gives 0 and disables it.
            val selected = viewModel.remarks.filter { it.checked == true }
            val remarkSize = selected.sumOf { it.remark.length }
            // Add puts the picked notes into the note; dismissing closes the sheet.
            ErrorBottomSheet(
                dismiss = { PrivoNixCallback(viewModel, 1)(null) },
                confirmText = "Add",
                confirm = { PrivoNixActions(viewModel, 1)() },
                isEnable = remarkSize > 0,
                content = {
                    QuickNoteContent(
                        isPortrait = isPortrait,
                        viewModel = viewModel,
                        screen = this@DutyStatusScreen,
                        remarkSize = remarkSize,
                        context = context
                    )
                }
            )
        }

        // Shown while a log is waiting to be saved. Dismiss drops it by clearing pendingLog, which
        // also hides this sheet, and Save offline calls saveOffline.
        if (viewModel.pendingLog.value != null) {
            val modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
            ErrorBottomSheet(
                dismiss = { viewModel.pendingLog.value = null },
                modifier = modifier,
                confirmText = "Save offline",
                dismissText = "Dismiss",
                confirm = { viewModel.saveOffline() },
                content = { OfflineSaveMessage(isLandscape = isLandscape) }
            )
        }

        if (viewModel.privoNixError.value != null) {
            val modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
            // Dismissing clears the error, and reloads the logs after a 400.
            ErrorBottomSheet(
                dismiss = {
                    PrivoNixCallback(viewModel, 3)(null)
                },
                modifier = modifier,
                dismissText = "Dismiss",
                isConfirm = true,
                confirm = {},
                content = {
                    DutyDialogContent(0, isLandscape, viewModel)
                }
            )
        }

        // Not cancelable, so the user must either retry the location request or save with
        // savePrivoNix(true).
        if (viewModel.locating.value) {
            val icon = painterResource(2131230992)
            ConfirmDialog(
                dismissButtonText = "Retry",
                confirmButtonText = "Save Anyway",
                onDismiss = {
                    viewModel.requestCurrentLocation()
                },
                onConfirm = {
                    viewModel.savePrivoNix(true)
                },
                painter = icon,
                description = "Your location was not captured. Please retry to update before saving the log!",
                isCancelable = false
            )
        }

        // The two branches differ only in which bars and content composables they host, and the
        // big version also passes isPortrait to its bars. In both, testTagsAsResourceId exposes
        // test tags as resource ids for UI tests.
        val bigVersion = UserPref.bigVersion.value
        if (bigVersion) {
            val containerColor = LocalAppColors.current.background
            Scaffold(
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .background(LocalAppColors.current.background)
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                topBar = { BigDutyTopBar(isPortrait = isPortrait, viewModel = viewModel) },
                bottomBar = { BigDutyBottomBar(isPortrait = isPortrait, viewModel = viewModel) },
                containerColor = containerColor,
                content = { paddingValues ->
                    BigDutyContent(
                        paddingValues = paddingValues,
                        isPortrait = isPortrait,
                        viewModel = viewModel,
                        isLandscape = isLandscape,
                        screen = this@DutyStatusScreen
                    )
                }
            )
        } else {
            val containerColor = LocalAppColors.current.background
            Scaffold(
                modifier = Modifier
                    .background(LocalAppColors.current.background)
                    .semantics { testTagsAsResourceId = true }
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                topBar = { DutyTopBar(viewModel = viewModel) },
                bottomBar = { DutyBottomBar(viewModel = viewModel) },
                containerColor = containerColor,
                content = { paddingValues ->
                    DutyContent(
                        paddingValues = paddingValues,
                        isPortrait = isPortrait,
                        viewModel = viewModel,
                        isLandscape = isLandscape,
                        screen = this@DutyStatusScreen
                    )
                }
            )
        }
    }

    /**
     * Tapping anywhere on the row or on the checkbox itself reports the same item through
     * onCheckedChange. The item's checked value is not changed here, so the caller must produce
     * the new state. The remark text doubles as the row's content description.
     */
    @Composable
    fun RemarkItem(
        item: RemarkData,
        modifier: Modifier = Modifier,
        onCheckedChange: (RemarkData) -> Unit,
    ) {
        Box(
            modifier = modifier
                .clickable { onCheckedChange(item) }
                .semantics { contentDescription = item.remark }
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Every remark passed in must have a non-null checked value; a null makes !! throw
                // NullPointerException.
                val checked = item.checked!!
                Checkbox(
                    checked = checked,
                    onCheckedChange = { onCheckedChange(item) },
                    colors = appCheckboxColors()
                )
                Text(
                    text = item.remark,
                    style = TextStyle(
                        color = LocalAppColors.current.textPrimary,
                        fontSize = scaledSp(16),
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(2131296257))
                    )
                )
            }
        }
    }

    /**
     * Notice asking for a status change before the trailer and documents can be updated. Every
     * size grows in the big version: corner 12 vs 8 dp, inner padding 18 vs 12 dp, icon 30 vs 20
     * dp, text 25 vs 17 scaled sp.
     */
    @Composable
    fun TrailerNotice() {
        val isBigVersion = UserPref.bigVersion.value
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(start = 14.dp, top = 24.dp, end = 14.dp, bottom = 12.dp)
                .fillMaxWidth()
                .background(
                    color = LocalAppColors.current.noticeBackground,
                    shape = RoundedCornerShape(if (isBigVersion) 12.dp else 8.dp)
                )
                .padding(if (isBigVersion) 18.dp else 12.dp)
        ) {
            // ContentScale.None draws the icon at its own size inside this square, cropping it or
            // leaving space rather than scaling it.
            val imageSize = if (isBigVersion) 30.dp else 20.dp
            Image(
                painter = painterResource(2131230984),
                contentDescription = "image description",
                modifier = Modifier
                    .padding(1.dp)
                    .width(imageSize)
                    .height(imageSize),
                contentScale = ContentScale.None
            )
            Text(
                text = "Please change your status to update trailer and document",
                style = TextStyle(
                    fontSize = if (isBigVersion) scaledSp(25) else scaledSp(17),
                    fontFamily = FontFamily(Font(2131296256)),
                    fontWeight = FontWeight(600),
                    color = LocalAppColors.current.textPrimary
                )
            )
        }
    }
}
