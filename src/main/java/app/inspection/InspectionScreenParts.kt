package app.inspection

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.devices.ScreenContent
import components.ScreenTopBar
import ui.inspection.InspectionButtonContent
import ui.inspection.InspectionCardItemOne
import ui.inspection.InspectionCardItemThree
import ui.inspection.InspectionCardItemTwo
import ui.inspection.InspectionClickAction
import ui.inspection.InspectionScreenModel

/** The inspection menu's title bar (ScreenContent(3)); back is action 2 (back with its analytics event). */
@Composable
fun InspectionTopBar(viewModel: InspectionScreenModel) {
    ScreenTopBar("Roadside inspection", onBack = InspectionClickAction(viewModel, 2))
}

/** The inspection menu: the log report, send logs and ELD output cards. */
@Composable
fun ScreenContent.InspectionScreenBody(viewModel: InspectionScreenModel, padding: PaddingValues) {
    LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
        item { InspectionCardItemOne(this@InspectionScreenBody, viewModel)(this) }
        item { InspectionCardItemTwo(this@InspectionScreenBody, viewModel)(this) }
        item { InspectionCardItemThree(this@InspectionScreenBody, viewModel)(this) }
    }
}

/** An info card's button label; smaller text in landscape. */
@Composable
fun RowScope.InfoCardButtonLabel(label: String, isLandscape: Boolean, color: Color) =
    InspectionButtonContent(label, isLandscape, color)(this)
