/*
 * Shows the DVIR signing screen for one DvirData. Content obtains a DvirSignModel through
 * Voyager's Hilt integration and builds a Scaffold whose top bar, bottom bar and body all receive
 * that model and this screen. The saveable dialog flags are passed as the same MutableState
 * objects to the bottom bar and the body, so a change made in one recomposes the other. A
 * remembered coroutine scope goes to the body and is cancelled when the content leaves
 * composition.
 */
package app.defect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import cafe.adriel.voyager.androidx.AndroidScreen
import cafe.adriel.voyager.hilt.getScreenModel
import com.caltafen.domain.model.DvirData
import kotlinx.coroutines.cancel
import app.theme.AppTheme
import utils.UiUtils

class DvirScreen : AndroidScreen {
    val dvirData: DvirData
    val isEdit: Boolean
    val isSigned: Boolean
    // Never assigned, so the image load tasks always receive null
    val imageUrl: String? = null

    // isSigned is optional and defaults to false
    constructor(
        dvirData: DvirData,
        isEdit: Boolean,
        isSigned: Boolean = false
    ) {
        this.dvirData = dvirData
        this.isEdit = isEdit
        this.isSigned = isSigned
    }

    @Composable
    override fun Content() {
        // Voyager keeps this model per screen, so recompositions reuse the same instance.
        val screenModel = getScreenModel<DvirSignModel>()

        this@DvirScreen.ScreenContent(screenModel = screenModel)
    }

    @Composable
    fun ScreenContent(
        screenModel: DvirSignModel
    ) {
        val scope = rememberCoroutineScope()

        // With the Unit key the effect is set up once, and onDispose cancels any coroutines the
        // body launched in scope.
        DisposableEffect(Unit) {
            onDispose { scope.cancel() }
        }

        // Plain locals, not remembered: they are null again on every recomposition and reach the
        // bars and body only as values.
        var screenState: Any? = null
        var previousScreenState: Any? = null

        // rememberSaveable keeps these flags across configuration changes; the initial lambdas run
        // only on first composition.
        val showDateRulesDialog = rememberSaveable { mutableStateOf(false) }
        val showDiscardChangesDialog = rememberSaveable { mutableStateOf(false) }
        val defectsScreenState = rememberSaveable { mutableStateOf(!dvirData.defects.isNullOrEmpty()) }
        val imageViewState = rememberSaveable { mutableStateOf(imageUrl != null) }

        // For example, two defects give "Working on it", while a null or empty list gives "No
        // defects".
        var dvirStatus = when {
            !dvirData.defects.isNullOrEmpty() -> "Working on it"
            else -> "No defects"
        }

        // Read from the current configuration, so it is recomputed when the configuration changes.
        val isTablet = UiUtils.isTablet(LocalConfiguration.current)

        Scaffold(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .systemBarsPadding(),
            topBar = { DvirTopBar(this@DvirScreen, screenModel) },
            bottomBar = {
                DvirBottomBar(
                    this@DvirScreen,
                    showDateRulesDialog,
                    showDiscardChangesDialog,
                    screenModel,
                    dvirStatus,
                    screenState,
                    previousScreenState
                )
            },
            containerColor = AppTheme.colors.background,
        ) { padding ->
            SignatureScreenContent(
                padding,
                isTablet,
                screenModel,
                dvirStatus,
                this@DvirScreen,
                defectsScreenState,
                imageViewState,
                showDiscardChangesDialog,
                screenState,
                scope,
                showDateRulesDialog,
                previousScreenState
            )
        }
    }
}
