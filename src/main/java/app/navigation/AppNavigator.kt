package app.navigation

import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

/**
 * The view models' way to move between screens: each call is queued as a navigation event that
 * MainActivity applies to the screen stack (NavigatorCollector).
 */
class AppNavigator {

    /** One navigation step, applied by NavigateAction. */
    sealed class NavigationEvent {
        class Push(val screen: Screen) : NavigationEvent()
        object Pop : NavigationEvent()
        object PopToRoot : NavigationEvent()
        class PopUntil(val screenClass: Class<out Screen>) : NavigationEvent()
    }

    private val events = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 16)

    val navigationFlow: SharedFlow<NavigationEvent> get() = events

    /** The manuals (the older layer's InstructionsFragment) asked for by the home screen's user manual button; MainActivity adds them over the home screen. */
    val manualsRequested = MutableStateFlow(false)

    /** A step asked before the activity's collector is up (a driver already driving at start) waits for it rather than being lost. */
    private suspend fun send(event: NavigationEvent) {
        events.subscriptionCount.first { it > 0 }
        events.emit(event)
    }

    suspend fun navigate(screen: Screen) = send(NavigationEvent.Push(screen))

    suspend fun push(screen: Screen) = navigate(screen)

    suspend fun navigateBack() = send(NavigationEvent.Pop)

    suspend fun pop() = navigateBack()

    /** Back to the app's home screen. */
    suspend fun navigateToApp() = send(NavigationEvent.PopToRoot)

    suspend fun popUntil(screenClass: Class<out Screen>) = send(NavigationEvent.PopUntil(screenClass))
}
