// kotlinx.coroutines' Flow.launchIn in its compiled static form, under the holder name CommaxViewModel calls it by.
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

object FlowLauncher {
    @JvmStatic fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
