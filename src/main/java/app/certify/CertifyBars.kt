/*
 * Lays out the certify screen's parts: a top bar, a bottom bar and a lazy list of days, each
 * routing clicks to CertifyScreenModel. Selection lives in the model's selectedDates, so rows
 * re-read it when it changes.
 */
package app.certify

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.state.runtime.call
import app.theme.LocalAppColors
import com.caltafen.domain.model.UnsignedDates
import components.ScreenTopBar

/** The certify screen's title bar: back (CertifyConfirmAction kind 1), and "Certify today" (CertifyAction kind 1). */
@Composable
fun CertifyTopBar(screenModel: CertifyScreenModel, screen: CertifyScreen) {
    // Back goes through CertifyConfirmAction kind 1 rather than popping directly.
    ScreenTopBar("Certify logs", { CertifyConfirmAction(screen, screenModel, 1)() }) {
        // certifyClick(true) maps to CertifyAction kind 1; passing false would map to kind 0.
        TextButton(onClick = { screenModel.certifyClick(true) }, modifier = Modifier.testTag("btn_certify_today")) {
            Text("Certify today", color = LocalAppColors.current.accent)
        }
    }
}

/** "Certify all" or "Certify selected (n)": CertifyBarContent. */
@Composable
fun CertifyBottomBar(screenModel: CertifyScreenModel) {
    CertifyBarContent(screenModel)(currentComposer, 0)
}

/** The days, one CertifyContentLambda row each; an unsigned row ticks or unticks its day. */
@Composable
fun CertifyContent(padding: PaddingValues, screenModel: CertifyScreenModel, screen: CertifyScreen) {
    LazyColumn(Modifier.padding(padding).fillMaxSize()) {
        // A row counts as selected when its date string is in selectedDates; the click toggles
        // membership, so tapping a day twice leaves it unselected again.
        items(screenModel.dates) { day ->
            CertifyContentLambda(screen, day, day.date in screenModel.selectedDates, screenModel, { screenModel.toggle(day.date) }, 0)(currentComposer, 0)
        }
    }
}

/** The row CertifyContentLambda draws: CertifyRow. */
fun CertifyScreen.DateRow(dates: UnsignedDates, flag: Boolean, screenModel: CertifyScreenModel, callback: () -> Any?, composer: Composer, changed: Int) =
    composer.call { CertifyRow(dates, flag, screenModel) { callback() } }
