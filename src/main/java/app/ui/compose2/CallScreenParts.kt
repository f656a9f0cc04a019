package app.ui.compose2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.call.CallManager
import kotlin.jvm.internal.Ref

/** The call panel keeps clear of the system bars. */
fun Modifier.insetsPadding(insets: WindowInsets): Modifier = windowInsetsPadding(insets)

/** The banner under the call header while the microphone is muted. */
@Composable
fun AnimatedVisibilityScope.MutedIndicator() = with(MicrophoneOffBanner) { MicrophoneOffBannerContent() }

/** The audio outputs of the call, one row each (icon and name, as DropdownMenuContent draws them); picking one switches to it. */
@Composable
fun AudioDeviceMenu(callState: CallManager, expanded: MutableState<Boolean>) {
    val expandedState = Ref.ObjectRef<MutableState<Boolean>>().also { it.element = expanded }
    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        for (item in callState.audioDevices) {
            DropdownMenuItem(
                text = { Text(item.name) },
                onClick = SelectItemAction(item, callState, expandedState, 0),
                leadingIcon = {
                    Image(painterResource(item.iconRes), "", Modifier.size(20.dp), colorFilter = ColorFilter.tint(LocalAppColors.current.gray))
                },
            )
        }
    }
}
