/*
 * Navigates back one screen through the navigator held by the send-logs view model.
 */
package app.ui.sendlogs

suspend fun awaitNavigation(viewModel: SendLogViewModel) {
    viewModel.appNavigator.navigateBack()
}
