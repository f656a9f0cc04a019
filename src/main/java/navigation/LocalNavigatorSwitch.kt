/*
 * A composable function object that observes back presses for the navigator when the switch index
 * is 0, and runs the navigator's stack effect for any other index.
 */
package navigation

import androidx.compose.runtime.Composable

import app.navigation.Navigator

class LocalNavigatorSwitch(
    private val switchIndex: Int,
    private val navigator: Navigator,
) {
    @Composable
    operator fun invoke() {
        when (switchIndex) {
            0 -> ObserveBackHandler(navigator)
            else -> NavigatorStack(navigator)
        }
    }
}
