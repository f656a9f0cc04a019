package app.callbacks

import cafe.adriel.voyager.navigator.Navigator
import com.dralator.app.MainActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/** Passes every navigation event of the activity's navigator handler on to the navigator. */
class NavigatorCollector(private val activity: MainActivity, private val navigator: Navigator) {

    /**
     * This suspends until the flow completes, and each event is fully handled before the next one
     * is collected.
     */
    suspend fun run() {
        activity.navigatorHandler.navigationFlow
            .onEach { NavigateAction(navigator).run(it) }
            .collect()
    }
}
