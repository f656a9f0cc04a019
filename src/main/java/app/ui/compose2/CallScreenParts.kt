package app.ui.compose2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.DropdownMenu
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

/** The audio outputs of the call: the menu's rows are DropdownMenuContent's (kind 0); picking one switches to it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AudioDeviceMenu(callState: CallManager, expanded: MutableState<Boolean>) {
    val expandedState = Ref.ObjectRef<MutableState<Boolean>>().also { it.element = expanded }
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        content = DropdownMenuContent(0, callState, expandedState) as @Composable ColumnScope.() -> Unit,
    )
}
