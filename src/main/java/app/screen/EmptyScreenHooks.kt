/*
 * A ScreenHooks that does nothing: composeHooks returns ScreenLifecycleHooks.EMPTY and the create,
 * start and stop callbacks are empty.
 */
package app.screen

import androidx.compose.runtime.Composable
import app.ui.host.BaseScreen

object EmptyScreenHooks : ScreenHooks {
    @Composable
    override fun composeHooks(): ScreenLifecycleHooks = ScreenLifecycleHooks.EMPTY
    override fun onScreenCreated(screen: BaseScreen) {}

    override fun onStart() {}
    override fun onStop() {}
}
