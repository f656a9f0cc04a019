// compose-ui's DialogProperties constructor, as its defaulted form is called, under its minified name: a [defaults] bit keeps that parameter's default.
@file:JvmName("r_2Kt")
package y1

import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import app.state.runtime.isDefault

fun r_2(
    dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, securePolicy: SecureFlagPolicy?, usePlatformDefaultWidth: Boolean,
    decorFitsSystemWindows: Boolean, defaults: Int,
): DialogProperties = DialogProperties(
    if (defaults.isDefault(0)) true else dismissOnBackPress, if (defaults.isDefault(1)) true else dismissOnClickOutside,
    if (defaults.isDefault(2) || securePolicy == null) SecureFlagPolicy.Inherit else securePolicy,
    if (defaults.isDefault(3)) true else usePlatformDefaultWidth, if (defaults.isDefault(4)) true else decorFitsSystemWindows,
)
