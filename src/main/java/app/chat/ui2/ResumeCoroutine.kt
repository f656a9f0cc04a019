package app.chat.ui2

/**
 * Navigates back through the app navigator
 */
suspend fun MessageScreenModel.resumeCoroutine() {
    // Suspending; the back action launches it from viewModelScope.
    appNavigator.navigateBack()
}
