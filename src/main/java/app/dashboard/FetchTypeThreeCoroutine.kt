/*
 * Navigates to ScreenContent(3) through the navigator held by bluetoothHelper.
 */
package app.dashboard

import app.devices.ScreenContent

suspend fun HomeViewModel.fetchTypeThree() {
    bluetoothHelper.navigator.navigate(ScreenContent(3))
}
