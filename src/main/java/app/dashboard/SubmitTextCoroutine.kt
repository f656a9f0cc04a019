/*
 * Forwards the text unchanged to bluetoothHelper.submitText.
 */
package app.dashboard

suspend fun HomeViewModel.submitText(text: String) {
    bluetoothHelper.submitText(text)
}
