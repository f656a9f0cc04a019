package app.ui.dutygraph

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import org.joda.time.DateTime

/** The edit screen's graph (drawDailyGraph): the day with [selectedLog] highlighted while it has a marker ([addMarker]). */
@Composable
fun DutyGraphUtils.Companion.dutyGraph(
    response: DailyLogResponse, date: DateTime, selectedLog: Log?, dateHelper: DateHelper, preferences: IPreference, addMarker: Int?,
) = drawDailyGraph(response, date, selectedLog.takeIf { addMarker != null }, LocalContext.current, dateHelper, preferences)
