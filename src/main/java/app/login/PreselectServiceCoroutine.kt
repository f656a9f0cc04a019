package app.login

import com.caltafen.core.prefs.UserPref
import com.dralator.app.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Pre-selects the proper AppService based on:
 *
 * 1. Stored custom URL from UserPref.
 * 2. Codriver flag fallback.
 *
 * Does nothing while no services are available.
 */
suspend fun CoroutineScope.preSelectService(activity: LoginActivity) {

    // With an empty service list nothing is written, so any current selection is kept.
    if (activity.viewModel.appServices.isNotEmpty()) {
        val customUrlToMatch = UserPref.customUrl

        // Auto-select matching custom URL if available
        if (!customUrlToMatch.isNullOrBlank() && activity.viewModel.appServices.any {
                it.host == customUrlToMatch
            }
        ) {
            // first() cannot throw here because any() has just matched the same predicate.
            activity.viewModel.selectedService.value =
                activity.viewModel.appServices.first {
                    it.host == customUrlToMatch
                }
        }

        // Auto-select US server for co-drivers
        else if (activity.isCodriver) {
            // firstOrNull means that when no service has this host, the selection is set to null,
            // clearing any earlier choice.
            activity.viewModel.selectedService.value =
                activity.viewModel.appServices.firstOrNull {
                    it.host == "https://us.platform.example"
                }
        }
    }
}
