// Compose's ControlledComposition under its minified name (z, recordReadOf, is in app/state/runtime/DispatchCalls.kt).
@file:JvmName("y_2Kt")
package k0

import androidx.compose.runtime.ControlledComposition

typealias y_2 = ControlledComposition
