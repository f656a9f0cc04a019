/*
 * Draws one row of the day list through an untyped four-argument function that receives the row
 * index, the Composer and a change mask. When the index is unchanged and the composer is skipping,
 * the row is skipped. Otherwise the DayRecord at that index is drawn with its report-tab action,
 * its unsigned mark and its weekday.
 */
package app.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.UiUtils
import changelog.ReportTabAction
import com.caltafen.domain.extensions.ddmmyyyy
import java.util.Locale

class LogItemContent(val days: MutableState<ArrayList<DayRecord>>,
                     val viewModel: HomeViewModel,
                     val canEdit:Boolean): (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // When the mask has no bits under 0x70, the composer is asked whether index changed, and
        // 32 or 16 is merged in; for example, a mask of 0 with an unchanged index gives flags 16.
        val flags = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
        // Nothing to redraw while the index is unchanged and the composer is skipping
        if ((flags and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val day = days.value[index]
            val reportTab = ReportTabAction(viewModel, days, index, 4)
            // A null list, or one with no matching ddmmyyyy date, gives false, so only an explicit
            // signed == false marks the row.
            val isUnsigned = (viewModel.uiState.value as HomeUiState).unsignedDates?.firstOrNull {
                it.date == days.value[index].date.ddmmyyyy()
            }?.signed == false
            // The weekday is formatted with Locale.US, so it stays English whatever the device
            // locale.
            val dayOfWeek = days.value[index].date.toString("EEEE", Locale.US)
            UiUtils.EventDateItem(day, reportTab, isUnsigned, canEdit, dayOfWeek, composer, 8)
        }
        return Unit
    }
}
