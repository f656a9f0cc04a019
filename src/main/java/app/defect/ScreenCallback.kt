/*
 * Dispatches one of many small callbacks by the integer code given at construction. Most codes set
 * a fixed accessibility content description, or a heading, on a semantics receiver. Others reset
 * shared dialog or reminder state, wrap a map, return their argument unchanged, or pass an event
 * to every listener in the registry. Several codes only cast their argument and return Unit.
 */
package app.defect

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import app.callback.CallbackScope
import compose.internal.ConfigLambda
import app.dashboard.LogbookScreen
import app.dashboard.PermissionRequestState
import app.registry.CallbackRegistry
import app.registry.RegistryEvent
import app.saveable.MapWrapper
import app.signature.SignaturePad

class ScreenCallback(
    private val handler: Int
) : (Any?) -> Any? {
    /**
     * The block argument is not used; this constructor always yields code 20.
     */
    constructor(block: ConfigLambda) : this(20)

    override fun invoke(p1: Any?): Any? {
        when (handler) {
            0 -> {
                // A wrong argument type makes these casts throw ClassCastException, so each code
                // must receive the type its branch expects.
                p1 as SignaturePad
                return Unit
            }
            1 -> {
                val scope = p1 as SemanticsPropertyReceiver
                // Codes 1 and 9 set the same description, as do codes 4 and 10. Changing one of a
                // pair leaves the other as it is.
                scope.contentDescription = "mechanic_signature_clear"
                return Unit
            }
            2 -> {
                val scope = p1 as SemanticsPropertyReceiver
                scope.contentDescription = "Selected defects need to be fixed"
                return Unit
            }
            3 -> {
                val scope = p1 as SemanticsPropertyReceiver
                scope.contentDescription = "Selected defects fixed"
                return Unit
            }
            4 -> {
                val scope = p1 as SemanticsPropertyReceiver
                scope.contentDescription = "Driver signature"
                return Unit
            }
            5 -> {
                p1 as SignaturePad
                return Unit
            }
            6 -> {
                val scope = p1 as SemanticsPropertyReceiver
                scope.contentDescription = "driver_signature_clear"
                return Unit
            }
            7 -> {
                val scope = p1 as SemanticsPropertyReceiver
                scope.contentDescription = "Mechanic signature"
                return Unit
            }
            8 -> {
                p1 as SignaturePad
                return Unit
            }
            9 -> {
                val scope = p1 as SemanticsPropertyReceiver
                scope.contentDescription = "mechanic_signature_clear"
                return Unit
            }
            10 -> {
                val scope = p1 as SemanticsPropertyReceiver
                scope.contentDescription = "Driver signature"
                return Unit
            }
            11 -> {
                p1 as Boolean
                // The Boolean argument is cast but its value is ignored; the state is set to false
                // whatever is passed.
                PermissionRequestState.isVisible.value = false
                return Unit
            }
            12 -> {
                p1 as Boolean
                LogbookScreen.dvirReminderState.value = false
                return Unit
            }
            13 -> {
                p1 as Boolean
                val reminderState = LogbookScreen.dvirReminderState
                return Unit
            }
            14 -> {
                p1 as Boolean
                // Clears the shared message by setting it to an empty string.
                PermissionRequestState.message.value = ""
                return Unit
            }
            15 -> {
                val scope = p1 as SemanticsPropertyReceiver
                // Marks the node as a heading instead of setting a description.
                scope.heading()
                return Unit
            }
            16 -> {
                val scope = p1 as SemanticsPropertyReceiver
                scope.contentDescription = "Check network"
                return Unit
            }
            17 -> {
                val scope = p1 as SemanticsPropertyReceiver
                scope.contentDescription = "send"
                return Unit
            }
            18 -> {
                val scope = p1 as SemanticsPropertyReceiver
                scope.contentDescription = "textfield"
                return Unit
            }
            19 -> {
                val scope = p1 as SemanticsPropertyReceiver
                scope.contentDescription = "record audio"
                return Unit
            }
            20 -> {
                p1 as CallbackScope
                return Unit
            }
            21 -> {
                val map = p1 as Map<*, *>
                // Returns a new wrapper around the map instead of Unit. An argument that is not a
                // Map throws.
                return MapWrapper(map)
            }
            22 -> {
                // Identity: hands back the argument, null included.
                return p1
            }
            23 -> {
                // Notify every registered listener while holding the registry lock
                synchronized(CallbackRegistry.lock) {
                    val list = CallbackRegistry.listeners
                    var index = 0
                    // The size is read once before the loop, so listeners are called in list order
                    // for the entries present at that moment.
                    val size = list.size
                    while (index < size) {
                        // Each entry is cast, unchecked, to a one-argument function and receives
                        // the same event object.
                        val listener = list.get(index) as (Any?) -> Any?
                        listener.invoke(p1)
                        index = index + 1
                    }
                }
                return Unit
            }
            24 -> {
                p1 as RegistryEvent
                val callback: ScreenCallback = CallbackRegistry.defaultCallback
                return Unit
            }
            25 -> {
                p1 as SignaturePad
                return Unit
            }
            else -> {
                // Every code outside 0 to 25 lands here.
                val scope = p1 as SemanticsPropertyReceiver
                scope.contentDescription = "clear"
                return Unit
            }
        }
    }
}
