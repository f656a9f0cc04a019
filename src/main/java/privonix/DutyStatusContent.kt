package privonix

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import com.caltafen.core.enums.LogParameterEnum
import components.InputField
import utils.scaledSp

// The change duty screen's parts that DutyStatusScreen lays out: bars, body and the quick note grid.

@Composable
fun DutyTopBar(viewModel: PrivoNixViewModel) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = { PrivoNixActions(viewModel, 7)() }) {
            Icon(Icons.Filled.ArrowBack, "Back", tint = LocalAppColors.current.textPrimary)
        }
        Text(
            "Change duty status",
            color = LocalAppColors.current.textPrimary,
            fontSize = scaledSp(20),
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Composable
fun BigDutyTopBar(isPortrait: Boolean, viewModel: PrivoNixViewModel) = DutyTopBar(viewModel)

/** The Save bar; the big version's is taller. */
@Composable
fun DutyBottomBar(viewModel: PrivoNixViewModel) = DutyDialogContent(1, false, viewModel)

@Composable
fun BigDutyBottomBar(isPortrait: Boolean, viewModel: PrivoNixViewModel) = DutyDialogContent(1, true, viewModel)

@Composable
fun DutyContent(paddingValues: PaddingValues, isPortrait: Boolean, viewModel: PrivoNixViewModel, isLandscape: Boolean, screen: DutyStatusScreen) =
    DutyBody(paddingValues, viewModel, screen, 3)

/** The big version's body: the same fields, the larger document inputs. */
@Composable
fun BigDutyContent(paddingValues: PaddingValues, isPortrait: Boolean, viewModel: PrivoNixViewModel, isLandscape: Boolean, screen: DutyStatusScreen) =
    DutyBody(paddingValues, viewModel, screen, 0)

/**
 * The statuses to pick from, the location and note of the change, then the trailer and shipping
 * document; when the last documents can't be replaced a notice stands in for the document inputs.
 */
@Composable
private fun DutyBody(paddingValues: PaddingValues, viewModel: PrivoNixViewModel, screen: DutyStatusScreen, inputsVariant: Int) {
    Column(
        modifier = Modifier.padding(paddingValues).fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val statuses = buildList {
            add(LogParameterEnum.OFF_DUTY to "Off")
            // Sleeper berth can be turned off for the vehicle
            if (viewModel.dataFlowsUseCase.userFlow.value?.vehicle?.settings?.disableSleep != true) {
                add(LogParameterEnum.SLEEPING to "Sleeper")
            }
            add(LogParameterEnum.ON_DUTY to "On duty")
            if (viewModel.preferences.loadPersonalEnabled()) add(LogParameterEnum.PERSONAL_CONVEYANCE to "PC")
            if (viewModel.preferences.loadYardEnabled()) add(LogParameterEnum.YARD_MODE to "YM")
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 16.dp, end = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for ((status, label) in statuses) {
                FilterChip(
                    selected = viewModel.dutyStatus.value == status.label,
                    onClick = { PrivoNixCallback(viewModel, 5)(status) },
                    label = { Text(label, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center) },
                    modifier = Modifier.weight(1f),
                )
            }
        }
        InputField(
            value = viewModel.address.value,
            onValueChange = { PrivoNixCallback(viewModel, 6)(it) },
            label = "Location",
            placeholder = "Location",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            maxLength = 60,
        )
        Row(modifier = Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            InputField(
                value = viewModel.dutyNote.value,
                onValueChange = { PrivoNixCallback(viewModel, 7)(it) },
                label = "Notes",
                placeholder = "Enter notes",
                modifier = Modifier.weight(1f),
                maxLength = 60,
            )
            // Opens the quick notes of the selected status
            IconButton(onClick = { viewModel.clearRemarks() }) {
                Icon(Icons.Filled.List, "Quick notes", tint = LocalAppColors.current.accent)
            }
        }
        AnimatedVisibility(visible = viewModel.useLastDocuments) { AnimatedInputContent(viewModel, inputsVariant)(this) }
        AnimatedVisibility(visible = !viewModel.useLastDocuments) { AnimatedHideContent(screen, 0)(this) }
    }
}

/** Tells that the status can be kept on the device and sent when the connection is back. */
@Composable
fun OfflineSaveMessage(isLandscape: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(if (isLandscape) 16.dp else 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("No connection to the server", fontSize = scaledSp(20), fontWeight = FontWeight.Bold, color = LocalAppColors.current.textPrimary)
        Text(
            "Save the status on this device? It is sent as soon as the connection is back.",
            modifier = Modifier.padding(top = 12.dp),
            textAlign = TextAlign.Center,
            color = LocalAppColors.current.textPrimary,
        )
    }
}
