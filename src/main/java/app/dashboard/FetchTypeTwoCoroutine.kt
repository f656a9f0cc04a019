/*
 * Navigates to ScreenContent(2) through the navigator held by bluetoothHelper.
 */
package app.dashboard

import app.devices.ScreenContent

suspend fun HomeViewModel.fetchTypeTwo() {
    bluetoothHelper.navigator.navigate(ScreenContent(2))
}
