package app.components

import app.navigation.AppNavigator
import privonix.DutyStatusScreen

/**
 * The home screen's router: the navigator its coroutines open screens with, and the duty status
 * change the status buttons lead to.
 */
class ComponentList(val navigator: AppNavigator) {

    /** Opens the duty status change for [status] (a LogParameterEnum label). */
    suspend fun submitText(status: String) = navigator.navigate(DutyStatusScreen(status))
}
