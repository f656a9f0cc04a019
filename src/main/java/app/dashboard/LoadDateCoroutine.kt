/*
 * Navigates to a LogScreenRoute whose date is set to the given DateTime before navigating.
 */
package app.dashboard

import app.belrovan.ui.LogScreenRoute
import org.joda.time.DateTime

suspend fun HomeViewModel.loadDate(dateTime: DateTime) {
    bluetoothHelper.navigator.navigate(LogScreenRoute().apply {
        date = dateTime
    })
}
