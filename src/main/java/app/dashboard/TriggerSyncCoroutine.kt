/*
 * Delegates directly to bluetoothHelper.triggerSync on the view model.
 */
package app.dashboard

suspend fun HomeViewModel.triggerSync() {
    bluetoothHelper.triggerSync()
}
