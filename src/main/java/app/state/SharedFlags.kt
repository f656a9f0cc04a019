// The flag app/support/ActionLambda case 17 sets when a command is acknowledged: the home screen's permission request (PermissionRequestState), under the name that case gives it.
package app.state

import androidx.compose.runtime.MutableState
import app.dashboard.PermissionRequestState

object SharedFlags {
    val triggered: MutableState<Boolean> get() = PermissionRequestState.requested
}
