/*
 * Opens a ChatMessages destination through the navigator held by bluetoothHelper.
 */
package app.dashboard

import app.chat.ui2.ChatMessages

suspend fun HomeViewModel.fetchDefault() {
    bluetoothHelper.navigator.navigate(ChatMessages())
}
