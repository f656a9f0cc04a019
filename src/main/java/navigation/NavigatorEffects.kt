/*
 * Composables that tie a Navigator to Android and Compose lifecycles. ObserveBackHandler finds the
 * hosting Activity and remembers a disposer that links it to a back callback. NavigatorStack
 * reruns a disposable effect whenever the navigator's items change, and LifecycleEffect does the
 * same for each ScreenHooks owner.
 */
package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import app.navigation.Navigator
import app.screen.ActivityHolder
import app.screen.ActivityScopedDisposer
import app.screen.ScreenHooks

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import stack.NavigationAction

val navigatorActions = setOf(NavigationAction.Pop, NavigationAction.Replace)

@Composable
fun ObserveBackHandler(navigator: Navigator) {
    val context = LocalContext.current
    // Keyed on context, so the walk reruns only when the composition's context changes; if the
    // wrapper chain ends without an Activity, the holder gets null.
    val activityHolder = remember(context) {
        // Unwrap context wrappers until the hosting activity is reached
        var current: Context = context
        var activity: Activity? = null
        while (true) {
            if (current is Activity) {
                activity = current
                break
            }
            if (current !is ContextWrapper) {
                break
            }
            current = current.baseContext
        }
        ActivityHolder(activity)
    }
    // Remembered for each holder and navigator pair, so a new disposer and back callback are
    // created only when either one changes.
    remember(activityHolder, navigator) {
        ActivityScopedDisposer(
            activityHolder = activityHolder,
            callback = BackHandlerCallback(navigator),
        )
    }
}

@Composable
fun NavigatorStack(navigator: Navigator) {
    val items = navigator.items
    // Keyed on the items value, so each change of the stack disposes the previous effect and
    // starts a new one for the current items.
    DisposableEffect(items) {
        NavigatorStackEffect(navigator, items)
    }
}

@Composable
fun LifecycleEffect(lifecycleOwner: ScreenHooks) {
    DisposableEffect(lifecycleOwner) {
        LifecycleObserverEffect(lifecycleOwner)
    }
}
