package app.certify

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import components.PrimaryButton
import components.ScreenTopBar

/** The certify screen's title bar: back, and "Certify today" (CertifyAction kind 1). */
@Composable
fun CertifyTopBar(screenModel: CertifyScreenModel, screen: CertifyScreen) {
    ScreenTopBar("Certify logs", screenModel::onBack) {
        TextButton(onClick = { screenModel.certifyClick(true) }, modifier = Modifier.testTag("btn_certify_today")) {
            Text("Certify today", color = LocalAppColors.current.accent)
        }
    }
}

/**
 * "Certify all" while nothing or every unsigned day is ticked, else "Certify selected (n)"
 * (CertifyAction kind 0).
 */
@Composable
fun CertifyBottomBar(screenModel: CertifyScreenModel) {
    val selected = screenModel.selectedDates.size
    val unsigned = screenModel.dates.count { it.signed == false }
    val label = if (selected != 0 && selected != unsigned) "Certify selected ($selected)" else "Certify all"
    PrimaryButton(Modifier.padding(16.dp), label, { screenModel.certifyClick(false) })
}

/** The days, one row each; an unsigned row ticks or unticks its day. */
@Composable
fun CertifyContent(padding: PaddingValues, screenModel: CertifyScreenModel, screen: CertifyScreen) {
    LazyColumn(Modifier.padding(padding).fillMaxSize()) {
        items(screenModel.dates) { day ->
            screen.CertifyRow(day, day.date in screenModel.selectedDates, screenModel) { screenModel.toggle(day.date) }
        }
    }
}
