/*
 * Builds a coroutine effect that pops one screen off navigation.
 */
package privonix

import kotlinx.coroutines.CoroutineScope

internal fun dutyLoadEffect(
    screenModel: PrivoNixViewModel
): suspend CoroutineScope.() -> Unit = {
    screenModel.appNavigator.pop()
}
