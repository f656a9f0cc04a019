// NavigatorCollector under the form MainActivity's navigator host (ComposableContentLambda's branch 2) launches it: (activity, navigator, continuation) as a launched block that runs it.
package app.callbacks

import cafe.adriel.voyager.navigator.Navigator
import com.dralator.app.MainActivity
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun NavigatorCollector(activity: MainActivity, navigator: Navigator, continuation: Any?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { NavigatorCollector(activity, navigator).run() }
    return block as Function2<*, *, *>
}
