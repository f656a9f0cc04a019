// kotlinx.coroutines' Flow.onEach as compiled code builds it (the flow, the action, its flags): each value goes to [action] before it is passed on.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

@Suppress("UNCHECKED_CAST")
class FlowTransform(flow: Flow<*>, action: suspend (Nothing) -> Unit, flags: Int) :
    Flow<Any?> by flow.onEach({ (action as suspend (Any?) -> Unit)(it) })
