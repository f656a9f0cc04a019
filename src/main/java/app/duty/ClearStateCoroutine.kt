/*
 * Reads no state from the view model and only asks its navigator to go back.
 */
package app.duty

/**
 * Navigates back.
 */
internal suspend fun clearState(vm: LogEditViewModel) {

    vm.navigator.navigateBack()
}
