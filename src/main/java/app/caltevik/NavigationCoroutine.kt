package app.caltevik

class NavigationCoroutine(private val viewModel: DefectsViewModel) {

    /**
     * Lets callers run the instance like a function; it suspends until navigateBack() returns.
     */
    suspend operator fun invoke() {
        viewModel.appNavigator.navigateBack()
    }

}
