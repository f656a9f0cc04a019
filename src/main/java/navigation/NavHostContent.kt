/*
 * A composable function object that renders NavHost with the enabled flag and PlaceholderFactory
 * given at construction.
 */
package navigation

import androidx.compose.runtime.Composable

import host.NavHost

import placeholder.PlaceholderFactory

class NavHostContent(
    private val enabled: Boolean,
    private val navigatorState: PlaceholderFactory,
) {
    @Composable
    operator fun invoke() {
        NavHost(enabled = enabled, navigatorState = navigatorState)
    }
}
