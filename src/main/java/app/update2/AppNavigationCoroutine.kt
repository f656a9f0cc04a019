/*
 * Delegates to the view model's navigator, calling navigateToApp once.
 */
package app.update2

internal class AppNavigationCoroutine(private val viewModel: UpdateViewModel) {
    suspend fun run() {
        viewModel.appNavigator.navigateToApp()
    }
}
