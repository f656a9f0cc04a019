/*
 * Packs one of three deferred actions into a single callable, chosen by an integer kind, with up
 * to four untyped arguments whose meaning depends on that kind. Calling it casts the arguments and
 * then does one of three things: builds a Navigator, resolves an event from an EventSource and
 * dispatches it, or submits feedback and returns Unit.
 */
package navigation

import androidx.compose.runtime.saveable.SaveableStateHolder

import app.navigation.DisposeBehavior
import app.navigation.Navigator
import app.screen.Screen

import dispatch.DvirButtonType
import dispatch.EventDispatch

import feedback.FeedbackSubmitCollector
import feedback.SubmitCoroutine

import mode.ThemeModeValue

import source.EventSource

import event.EventKey

/**
 * The four arguments must be stored in the order the chosen kind expects; a wrong type fails at
 * invoke time with ClassCastException, not at construction.
 */
class DeferredAction(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val kind: Int,
) : () -> Any? {

    public override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The cast checks only that the value is a List; the Screen element type is not
                // verified here.
                @Suppress("UNCHECKED_CAST")
                val initialStack = firstArg as List<Screen>

                @Suppress("UNCHECKED_CAST")
                val backStack = secondArg as SaveableStateHolder

                @Suppress("UNCHECKED_CAST")
                val disposeBehavior = thirdArg as DisposeBehavior

                @Suppress("UNCHECKED_CAST")
                val appNavigator = fourthArg as Navigator
                return Navigator(
                    initialStack,
                    backStack,
                    disposeBehavior,
                    appNavigator,
                )
            }

            // Kind 1 looks up thirdArg in the EventSource and passes the found value, with
            // firstArg and fourthArg, to EventDispatch.dispatch, whose result is returned.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val key = firstArg as DvirButtonType

                @Suppress("UNCHECKED_CAST")
                val gestureMap = secondArg as EventSource

                @Suppress("UNCHECKED_CAST")
                val forwardBeginOffset = thirdArg as EventKey

                @Suppress("UNCHECKED_CAST")
                val assessmentValueProvider = fourthArg as EventKey

                val value = gestureMap.find(forwardBeginOffset)
                return EventDispatch.dispatch(key, value, assessmentValueProvider)
            }

            else -> {
                // Any kind other than 0 or 1, including negative ones, lands here.
                @Suppress("UNCHECKED_CAST")
                val eventDispatcher = firstArg as FeedbackSubmitCollector

                @Suppress("UNCHECKED_CAST")
                val key = secondArg as () -> Unit

                @Suppress("UNCHECKED_CAST")
                val scrollTargetProvider = thirdArg as SubmitCoroutine

                @Suppress("UNCHECKED_CAST")
                val themeState = fourthArg as ThemeModeValue
                eventDispatcher.submit(key, scrollTargetProvider, themeState)
                // Returns Unit explicitly so this branch still yields a value for the Any? result.
                return Unit
            }
        }
    }
}
