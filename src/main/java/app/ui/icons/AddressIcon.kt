package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.ui.dutygraph.DutyGraphUtils

/** The pin before a log's address: DutyGraphUtils' location icon. */
@Composable
fun addressIconPainter(): Painter = rememberVectorPainter(DutyGraphUtils.getLocationIcon())
