package changelog

import app.dashboard.HomeViewModel
import org.joda.time.DateTime

// The home screen model's analytics and day pick under the names ReportTabAction calls them by.

internal val HomeViewModel.analiticsHelper get() = analytics

/** Opens the day's log (as a tap on a day of the home screen's list). */
internal fun HomeViewModel.selectDay(date: DateTime) = refreshDate(date)
