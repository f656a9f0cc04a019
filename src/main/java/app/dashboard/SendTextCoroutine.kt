/*
 * Navigates to a DailyLogScreen carrying the given text through bluetoothHelper's navigator.
 */
package app.dashboard

import changelog.DailyLogScreen

suspend fun HomeViewModel.sendText(text: String) {
    bluetoothHelper.navigator.navigate(DailyLogScreen(text))
}
