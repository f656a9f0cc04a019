/*
 * Calls unsignedToday on the view model, then suspends the caller for five seconds.
 */
package app.dashboard

import kotlinx.coroutines.delay

suspend fun HomeViewModel.checkUnsignedDelay() {
    unsignedToday()
    delay(5 * 1000)
}
