/*
 * Shows one of two screens, picked once by the constructor: the changed-log review for a date, or
 * the DPF regeneration flow with fixed instructions. Content checks variant and calls either
 * LogsContent or DpfRegenContent, and each gets its own screen model from getScreenModel. The log
 * path starts a PDF report load for the date. It then draws the top bar, the bottom bar and a
 * two-tab report card, all reading DailyLogViewModel state. The regen path watches
 * EldEvents.dpfRegenActive and the RegenViewModel's step and flag states to open its start and
 * stop dialogs over the RegenScreenContent scaffold.
 */
package changelog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.hilt.getScreenModel
import com.caltafen.core.utils.EldEvents
import components.IconDialog
import androidx.compose.ui.draw.clip as clipShape
import dialogs.ConfirmDialog as ConfirmationDialog
import androidx.activity.compose.BackHandler as AppBackHandler
import helpers.isLandscapeMode
import helpers.isTabletSize
import helpers.scaledDp
import modifiers.screenContent
import regen.RegenBottomBar
import regen.RegenConfirmationText
import app.duty.RegenScreenContent
import regen.RegenTopBar
import app.chat.ui.RegenViewModel
import app.chat.ui.ChatExposeStep as StepState
import app.ui.host.BaseScreen
import app.theme.LocalAppColors

/**
 * Variant 0 shows the changed log of the date in [text];
 * variant 1 shows the DPF regeneration screen with [text] as its instructions.
 */
class DailyLogScreen : BaseScreen {
    /**
     * Set by the constructor: 0 from the date constructor and 1 from the no-argument one. Content
     * treats any value other than 0 as the regen screen.
     */
    val variant: Int

    /**
     * Holds the date for variant 0 and the numbered instruction text for variant 1. The log path
     * passes it to the PDF load and both bars, and the regen path passes it to RegenScreenContent.
     */
    val text: String
    /**
     * Returns the same string as text, so it is only a date when variant is 0.
     */
    val date get() = text

    /**
     * The date string is kept as given and is only converted by toServerDate later, inside
     * LoadPdfReportContinuation.
     */
    constructor(date: String) : super() {
        variant = 0
        text = date
    }

    constructor() : super() {
        variant = 1
        // trimIndent removes the blank first and last lines of the raw string, so the text starts
        // at item 1 and ends at item 6.
        text = """
1. VSS must be 0 mph.
2. Clutch switch must be cycled ON/OFF/ON (manual transmission).
3. Parking brake must be cycled ON/OFF/ON.
4. J-1939 Gear Selected must be neutral (automatic transmission).
5. J-1939 Gear Actual must be neutral (automatic transmission).
6. Engine must be at idle governor, not in PTO mode.
""".trimIndent()
    }

    @Composable
    override fun Content() {
        // Each branch asks for a different screen model type, so only the model for the shown
        // variant is requested.
        if(variant == 0){
            val vm: DailyLogViewModel = getScreenModel<DailyLogViewModel>()
            LogsContent(vm)
        }
        else{
            val vm: RegenViewModel = getScreenModel<RegenViewModel>()
            DpfRegenContent(vm)
        }
    }

    @Composable
    fun LogsContent(viewModel: DailyLogViewModel) {
        val context = LocalContext.current

        // The key is a constant, so the load runs once when LogsContent enters composition and not
        // on later recompositions. It fills requestedLog and activeLog and clears loading.
        LaunchedEffect(1) {
            LoadPdfReportContinuation(viewModel, text)()
        }

        val containerColor = LocalAppColors.current.background
        // The modifier background and containerColor both use the theme background. The area left
        // by systemBarsPadding therefore matches the content.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background)
                .systemBarsPadding(),
            topBar = { ChangedLogTopBar(text, viewModel) },
            bottomBar = { ChangedLogBottomBar(text, viewModel) },
            containerColor = containerColor,
        ) { padding ->
            ChangedLogContent(padding, viewModel)
        }
    }

    @Composable
    fun DpfRegenContent(viewModel: RegenViewModel){
        val isTablet = LocalConfiguration.current.isTabletSize()
        val isLandscape = LocalConfiguration.current.isLandscapeMode()

        // Sends the system back gesture to the model's onBack instead of the default back
        // navigation.
        AppBackHandler { viewModel.onBack() }

        // The effect is keyed on the flag's value, so it reruns on every change. Only a change to
        // true opens the stop dialog; a change to false leaves isConfirmationVisible as it was.
        LaunchedEffect(key1 = EldEvents.dpfRegenActive.value) {
            if (EldEvents.dpfRegenActive.value) {
                viewModel.isConfirmationVisible.value = true
            }
        }

        // Drawn whenever the step is CONFIRMATION. Whether it closes depends on onConfirm and
        // onCancel changing that step.
        if (viewModel.stepState.value == StepState.CONFIRMATION) {
            ConfirmationDialog(
                onConfirm = viewModel::onConfirm,
                confirmText = "Start",
                dismissText = "Cancel",
                onDismiss = viewModel::onCancel,
                content = { RegenConfirmationText() },
            )
        }

        // This dialog and the start dialog above are separate checks, so both show if both
        // conditions hold. Cancel only clears the flag, while Stop leaves any closing to
        // stopRegen.
        if (viewModel.isConfirmationVisible.value) {
            // drawable shown in the stop dialog
            val icon = painterResource(2131230983)
            val iconTint = LocalAppColors.current.iconTint
            IconDialog(
                confirmText = "Stop",
                dismissText = "Cancel",
                onConfirm = { viewModel.stopRegen() },
                onDismiss = { viewModel.isConfirmationVisible.value = false },
                icon = icon,
                message = "Do you want to stop DPF regeneration now?",
                iconTint = iconTint,
            )
        }

        // Unlike the log screen, no background or container colour is set here, so the Scaffold
        // defaults apply.
        Scaffold(
            modifier = Modifier.systemBarsPadding(),
            topBar = { RegenTopBar(viewModel) },
            bottomBar = { RegenBottomBar(isLandscape, viewModel) },
        ) { padding ->
            RegenScreenContent(
                padding = padding,
                viewModel = viewModel,
                isLandscape = isLandscape,
                instructions = text,
                isTablet = isTablet
            )
        }
    }

    @Composable
    fun ChangedLogContent(padding: PaddingValues, viewModel: DailyLogViewModel) {
        // The tab index survives recomposition: 0 is Requested log and 1 is Current log. It is
        // passed to ChangedLogReport along with the model.
        val selectedTab = remember { mutableStateOf(0) }
        val tabs = listOf("Requested log", "Current log")

        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .screenContent()
        ) {
            // indicator and divider are empty lambdas, so Tab's own selected styling is the only
            // mark of the chosen tab. The white row is clipped to corners of 8 scaled dp.
            TabRow(
                selectedTabIndex = selectedTab.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 12.dp)
                    .clipShape(RoundedCornerShape(8.scaledDp())),
                containerColor = Color.White,
                contentColor = Color.Black,
                indicator = {},
                divider = {},
            ) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTab.value == index,
                        onClick = { selectedTab.value = index },
                        text = { Text(text = title) }
                    )
                }
            }
            // Uses the same 12 dp side inset and 8 scaled-dp corner as the tab row above, so the
            // card lines up under it.
            Card(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 6.dp),
                shape = RoundedCornerShape(8.scaledDp()),
                colors = CardDefaults.cardColors(containerColor = Color.White),
            ) {
                ChangedLogReport(viewModel, selectedTab.value)
            }
        }
    }

}
