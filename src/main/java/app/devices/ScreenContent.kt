/*
 * Chooses and draws one screen of the app from an integer index, fetching that screen's model with
 * getScreenModel and handing it to a Scaffold-based layout. Content is the only entry point,
 * dispatching to the show functions for chat, inspection form, report, permissions and driver
 * login. The remaining functions are building blocks: an info card, a permission row with its
 * status pill, and a modal dialog. Width-dependent sizes come from isLandscape on the current
 * configuration, and most dimensions pass through scaledDp, with font sizes further converted by
 * dpToSp.
 */
package app.devices

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.chat.ChatClosedMessage
import app.chat.ChatComposables
import app.chat.ChatErrorMessage
import app.chat.ChatTopBar
import app.feedback.QuestionsViewModel
import app.inspection.InfoCardButtonLabel
import app.inspection.InspectionScreenBody
import ui.inspection.InspectionScreenModel
import app.inspection.InspectionTopBar
import app.login.DriverLoginContent
import app.login.DriverLoginTopBar
import app.devices.DriverLoginViewModel
import app.ui.host.BaseScreen
import inspection.report.InspectionReportViewModel
import app.report.ReportContent
import app.report.ReportTopBar
import app.permissions.PermissionsScreen
import app.permissions.ActivityPollCoroutine
import app.support.SupportTopBar
import app.permissions.SupportViewModel
import app.ui.components.ActionBanner
import app.theme.LocalAppColors
import app.ui.typography.TextStyles
import app.ui.utils.InspectionDialog
import app.ui.utils.InspectionInfo
import app.ui.coloredShadow as cardShadow
import utils.noRippleClickable as clickableNoRipple
import utils.dpToSp
import utils.isLandscape
import utils.scaledDp
import cafe.adriel.voyager.hilt.getScreenModel
import com.caltafen.domain.extensions.datetime
import com.dralator.app.MainActivity
import com.dralator.app.commons.IPermissionListener
import org.joda.time.DateTime

class ScreenContent(
    // Selects which of the screens this instance renders.
    val screenIndex: Int,
) : BaseScreen() {

    /**
     * Picks the screen from screenIndex: 0 draws nothing, 1 to 4 map to login, chat, inspection
     * form and report, and every other value, such as -1 or 7, falls to the permissions screen.
     * Each branch asks getScreenModel for a model of its own type, so the model is tied to this
     * screen.
     */
    @Composable
    override fun Content() {
        when (screenIndex) {
            0 -> { }
            1 -> {
                val vm = getScreenModel<DriverLoginViewModel>()
                DriverLoginScreen(vm)
            }
            2 -> {
                val vm = getScreenModel<QuestionsViewModel>()
                showScreenDialog(vm)
            }
            3 -> {
                val vm = getScreenModel<InspectionScreenModel>()
                showFormScreen(vm)
            }
            4 -> {
                val vm = getScreenModel<InspectionReportViewModel>()
                // The report screen also receives the model's timestamp converted to a DateTime
                // through the datetime extension.
                showTimerScreen(vm, vm.timestamp.datetime())
            }
            else -> {
                val vm = getScreenModel<SupportViewModel>()
                showPermissionScreen(vm)
            }
        }
    }

    /**
     * Draws the chat screen. Before the Scaffold it may show up to two banners, and both can
     * appear together when both conditions hold.
     */
    @Composable
    fun showScreenDialog(screenModel: QuestionsViewModel) {
        val configuration = LocalConfiguration.current
        val isLandscape = isLandscape(configuration)

        // The close banner appears while showClose is true. Its action calls close, and its
        // dismiss callback does nothing.
        if (screenModel.showClose.value) {
            ActionBanner(
                onClick = { screenModel.close() },
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                title = "",
                actionText = "Close",
                visible = true,
                onDismiss = { },
                content = { ChatClosedMessage() },
            )
        }

        // The error banner appears only for non-empty text, so an empty string hides it. Its
        // action calls dismiss.
        if (screenModel.text.value.isNotEmpty()) {
            ActionBanner(
                onClick = { screenModel.dismiss() },
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                title = "",
                actionText = "Dismiss",
                visible = true,
                onDismiss = { },
                content = { ChatErrorMessage(screenModel, isLandscape) },
            )
        }

        Scaffold(
            topBar = { ChatTopBar(screenModel) },
            containerColor = LocalAppColors.current.background,
            content = {
                ChatComposables(screenModel, isLandscape, it)
            },
        )
    }

    /**
     * Draws the inspection form. Every action goes back through onAction with a number: 0 from
     * closing the info panel and 1 from dismissing the dialog.
     */
    @Composable
    fun showFormScreen(viewModel: InspectionScreenModel) {
        // InspectionInfo is composed on every pass, unlike the dialog below, which exists only
        // while showDialog is true.
        InspectionInfo(onClose = { viewModel.onAction(0) })
        if (viewModel.showDialog.value) {
            InspectionDialog(onDismissRequest = { viewModel.onAction(1) })
        }

        Scaffold(
            modifier = Modifier
                .background(LocalAppColors.current.background, RectangleShape)
                .systemBarsPadding(),
            topBar = { InspectionTopBar(viewModel) },
            containerColor = LocalAppColors.current.background,
            content = { InspectionScreenBody(viewModel, it) },
        )
    }

    /**
     * Builds a centered card with a title, a description and a full-width button. The button
     * background is highlightedAmount, and secondaryAmount is handed to the button label. Spacing
     * shrinks in landscape, for example outer padding goes from 16 by 8 dp in portrait to 12 by 6
     * dp.
     */
    @Composable
    fun showInfoCard(
        title: String,
        description: String,
        buttonText: String,
        secondaryAmount: Color,
        highlightedAmount: Color,
        highlighted: Boolean = false,
        onClick: () -> Unit,
    ) {
        val configuration = LocalConfiguration.current
        val isLandscape = isLandscape(configuration)

        // Remembered so the same interaction source survives recomposition. Button and the
        // indication modifier share it, so both react to the same presses.
        val interactionSource = remember { MutableInteractionSource() }

        // Modifier order matters here. The outer padding comes before the shadow so the shadow
        // sits inside the card's margin. The thin inner padding, 1.5 dp at the bottom, leaves a
        // strip where the shadow shows. Clipping comes before the background so the fill takes the
        // rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = if (!isLandscape) 16.dp else 12.dp,
                    vertical = if (!isLandscape) 8.dp else 6.dp,
                )
                .cardShadow()
                .padding(start = 0.5.dp, top = 0.5.dp, end = 0.5.dp, bottom = 1.5.dp)
                .clip(RoundedCornerShape(scaledDp(12)))
                .background(LocalAppColors.current.cardBackground, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(if (!isLandscape) 24.dp else 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Title size is scaledDp(22) in portrait and scaledDp(17) in landscape, converted
                // to sp.
                androidx.compose.material.Text(
                    text = title,
                    style = TextStyles.title().copy(
                        fontSize = if (!isLandscape) dpToSp(scaledDp(22)) else dpToSp(scaledDp(17)),
                    ),
                )
                androidx.compose.material.Text(
                    text = description,
                    modifier = Modifier.padding(top = if (!isLandscape) 12.dp else 8.dp, bottom = 24.dp),
                    style = TextStyles.body().copy(
                        fontSize = if (!isLandscape) dpToSp(scaledDp(16)) else dpToSp(scaledDp(13)),
                    ),
                )
                // Elevation is 0 at rest and 2 dp while pressed. The semantics modifier gives
                // accessibility services the button text as its description.
                Button(
                    onClick = onClick,
                    modifier = Modifier
                        .semantics { contentDescription = buttonText }
                        .fillMaxWidth()
                        .height(scaledDp(48))
                        .indication(interactionSource, LocalIndication.current),
                    interactionSource = interactionSource,
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 2.dp),
                    shape = RoundedCornerShape(scaledDp(8)),
                    colors = ButtonDefaults.buttonColors(backgroundColor = highlightedAmount),
                ) {
                    InfoCardButtonLabel(buttonText, isLandscape, secondaryAmount)
                }
            }
        }
    }

    /**
     * Draws the report screen. showDetails is saved with rememberSaveable, so the open or closed
     * state of the details survives configuration changes. ReportContent receives the state object
     * itself so it can both read and change it.
     */
    @Composable
    fun showTimerScreen(viewModel: InspectionReportViewModel, time: DateTime) {
        val showDetails = rememberSaveable { mutableStateOf(false) }

        Scaffold(
            modifier = Modifier
                .background(LocalAppColors.current.background, RectangleShape)
                .systemBarsPadding(),
            topBar = { ReportTopBar(viewModel) },
            containerColor = LocalAppColors.current.background,
            content = {
                ReportContent(viewModel, showDetails, it)
            },
        )
    }

    /**
     * Draws one tappable row: a leading icon, a one-line label, a status pill and a trailing icon,
     * with an optional divider below. The whole column carries text as its content description.
     */
    @Composable
    fun showImageRow(
        imageVector: ImageVector,
        text: String,
        selected: Boolean,
        onClick: (Boolean) -> Unit,
        enabled: Boolean = true,
        tint: String? = null,
    ) {
        val configuration = LocalConfiguration.current
        val isLandscape = isLandscape(configuration)

        // Rows that are already granted do not react to taps.
        val rowModifier = if (selected) Modifier else Modifier.clickableNoRipple { onClick(true) }

        // The click and semantics apply to the whole Column, divider included. Taps always report
        // true to onClick.
        Column(modifier = rowModifier.semantics { contentDescription = text }) {
            Row(
                modifier = Modifier
                    .height(scaledDp(60))
                    .padding(scaledDp(12)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    imageVector = imageVector,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = scaledDp(12))
                        .size(scaledDp(28)),
                    colorFilter = ColorFilter.tint(LocalAppColors.current.iconTint),
                )
                // weight(1f) gives the label all the space left over, so the pill and the trailing
                // icon stay at the row's end. Long labels are cut to one line with an ellipsis.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = if (isLandscape) dpToSp(scaledDp(16)) else dpToSp(scaledDp(18)),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The pill follows selected, so a row marked selected shows the allowed state.
                showStatusText(selected, text)
                Spacer(modifier = Modifier.width(8.dp))
                Image(
                    imageVector = ImageVector.vectorResource(id = 2131230871),
                    contentDescription = "",
                    modifier = Modifier.size(scaledDp(24)),
                )
            }

            // The divider is drawn only when enabled is true, inset from the start by scaledDp(50)
            // and from the end by scaledDp(12).
            if (enabled) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = scaledDp(50), end = scaledDp(12)),
                    thickness = 0.5.dp,
                )
            }
        }
    }

    /**
     * Draws the permissions screen. The current context must be both an IPermissionListener and a
     * MainActivity, or the casts throw.
     */
    @Composable
    fun showPermissionScreen(viewModel: SupportViewModel) {
        val activity = LocalContext.current as IPermissionListener
        // The permission state is read once per composition and passed down to PermissionsScreen.
        val permissionState = (activity as MainActivity).permissionState.value

        // With a constant key, this effect runs once when the screen enters composition and not on
        // later recompositions. It first requests permissions, then runs ActivityPollCoroutine in
        // the effect's scope, so polling is cancelled when the screen leaves composition.
        LaunchedEffect(1) {
            activity.requestPermissions()
            ActivityPollCoroutine(activity)(this)
        }

        Scaffold(
            modifier = Modifier
                .background(LocalAppColors.current.background, RectangleShape)
                .systemBarsPadding(),
            topBar = { SupportTopBar(viewModel) },
            containerColor = LocalAppColors.current.background,
            content = {
                PermissionsScreen(
                    paddingValues = it,
                    viewModel = this,
                    permissionState = permissionState,
                    activity = activity,
                    screenModel = viewModel,
                )
            },
        )
    }

    /**
     * Draws a pill saying Allowed or Not allowed on white text. The pill uses one of two fixed
     * background colors chosen by isEnabled.
     */
    @Composable
    fun showStatusText(
        isEnabled: Boolean,
        label: String,
    ) {
        val text = if (isEnabled) "Allowed" else "Not allowed"
        val fontSize = dpToSp(scaledDp(13))
        // The content description is set to the row label instead of the status text. The
        // background already uses CircleShape, so the later clip affects only what is drawn after
        // it.
        Text(
            text = text,
            modifier = Modifier
                .semantics { contentDescription = label }
                .background(Color(if (isEnabled) 0xFF27AE60 else 0xFFFF404C), CircleShape)
                .clip(CircleShape)
                .padding(horizontal = scaledDp(12), vertical = 4.dp),
            color = Color.White,
            fontSize = fontSize,
        )
    }

    /**
     * Shows ModalBody in a dialog using a DevicesScreenModel. onDismissRequest is empty, so back
     * presses and outside taps do not close it. Turning off the platform default width lets the
     * body set its own width.
     */
    @Composable
    fun showModalScreen(modifier: Modifier) {
        val viewModel = getScreenModel<DevicesScreenModel>()
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            ModalBody(viewModel, modifier)
        }
    }

    /**
     * Draws the driver login screen. It uses the older material Scaffold, which takes
     * backgroundColor rather than the containerColor used by the other screens.
     */
    @Composable
    fun DriverLoginScreen(viewModel: DriverLoginViewModel) {
        androidx.compose.material.Scaffold(
            modifier = Modifier
                .background(LocalAppColors.current.background, RectangleShape)
                .systemBarsPadding(),
            topBar = { DriverLoginTopBar(viewModel) },
            backgroundColor = LocalAppColors.current.background,
            content = { DriverLoginContent(viewModel, it) },
        )
    }
}
