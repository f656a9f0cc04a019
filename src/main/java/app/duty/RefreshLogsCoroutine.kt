/*
 * Reloads nothing itself and only navigates to a ScreenContent built with 5.
 */
package app.duty

import app.devices.ScreenContent

/**
 * Navigates to destination 5.
 */
internal suspend fun refreshLogs(vm: LogEditViewModel) {

    vm.navigator.navigate(ScreenContent(5))
}
