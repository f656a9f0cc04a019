package app.duty

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.ChatExposeStep
import app.chat.ui.RegenDialogCallback
import app.chat.ui.RegenMessageContent
import app.chat.ui.RegenViewModel
import app.chat.ui.TestConditionsContent
import app.theme.LocalAppColors
import app.callbacks.PowerOnState
import changelog.DailyLogScreen

/**
 * The DPF regeneration's steps: first the test conditions and the ELD's conditions
 * ([instructions]), side by side in landscape; then the truck makes to choose from. The ELD's
 * last answer shows under them.
 */
@Composable
fun RegenScreenContent(padding: PaddingValues, viewModel: RegenViewModel, isLandscape: Boolean, instructions: String, isTablet: Boolean) {
    // The message reads the instructions from the regeneration screen they belong to.
    val screen = remember(instructions) { DailyLogScreen() }
    Column(Modifier.padding(padding).fillMaxSize()) {
        if (viewModel.stepState.value == ChatExposeStep.SELECT_MODEL || viewModel.stepState.value == ChatExposeStep.CONFIRMATION) {
            LazyColumn(Modifier.weight(1f), content = { RegenDialogCallback(viewModel, 2).invoke(this) })
        } else if (isLandscape) {
            Row(Modifier.weight(1f)) {
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) { TestConditionsContent() }
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) { RegenMessageContent(screen, viewModel, if (isTablet) 1 else 0)() }
            }
        } else {
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                TestConditionsContent()
                RegenMessageContent(screen, viewModel, if (isTablet) 1 else 0)()
            }
        }
        PowerOnState.dpfRegenMessage.value?.takeIf { it.isNotEmpty() }?.let {
            Text(it, Modifier.padding(16.dp), color = LocalAppColors.current.textPrimary)
        }
    }
}
