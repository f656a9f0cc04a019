/*
 * Turns each AppNavigator navigation event into the matching Voyager navigator call, so one
 * instance per navigator applies events in the order they are handed to run.
 */
package app.callbacks

import app.navigation.AppNavigator.NavigationEvent
import cafe.adriel.voyager.navigator.Navigator

/** Applies one navigation event of the AppNavigator to the screen stack. */
class NavigateAction(private val navigator: Navigator) {

    fun run(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.Push -> navigator.push(event.screen)
            NavigationEvent.Pop -> navigator.pop()
            NavigationEvent.PopToRoot -> navigator.popUntilRoot()
            is NavigationEvent.PopUntil -> navigator.popUntil { event.screenClass.isInstance(it) }
        }
    }
}
