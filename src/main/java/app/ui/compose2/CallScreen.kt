/*
 * Draws a call card whose controls follow the state held by CallManager. The outer overload
 * creates a height holder and puts the inner overload inside a Card. The inner overload measures
 * its column through CallPanelLayout, which writes the measured height into that holder. The outer
 * overload reads the holder to size an empty Box. Because the holder wraps a MutableState, that
 * read subscribes the outer overload, so each new measured height recomposes it. The controls at
 * the bottom depend on callState.callState: InCall shows the audio device row, the mute button and
 * end call; Incoming shows accept and reject; Connecting shows end call only.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import app.call.CallManager
import app.call.CallState
import components.CallActionButton
import components.EndCallButton
import components.IncomingCallButtons
import utils.pxToDp
import app.theme.LocalAppColors
import utils.dpToSp
import utils.isLandscape
import utils.noRippleClickable
import utils.scaledDp
import widgets.CallHeader

// =========================================================
// Панель звонка
// =========================================================

@Composable
fun CallScreen(
    callState: CallManager,
    insets: WindowInsets,
    panelHeight: Ref.ObjectRef<MutableState<Int>>,
    containerColor: Color,
    contentColor: Color,
    backgroundColor: Color
) {
    // The layout modifier comes first, so CallPanelLayout measures the column with all the padding
    // and insets that follow it. For example, in InCall the stored height is the header, divider
    // and optional muted indicator, plus scaledDp(108), plus 24dp, plus the insets. In any other
    // state it uses scaledDp(52) instead.
    Column(
        modifier =
            Modifier
                .layout(CallPanelLayout(panelHeight, 0))
                .padding(
                    bottom = if (callState.callState.value == CallState.InCall) scaledDp(108) else scaledDp(52)
                )
                .padding(bottom = 24.dp)
                .windowInsetsPadding(insets),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Surface has no border and no elevation, so the header sits flat on containerColor.
        Surface(
            modifier = Modifier,
            shape = RectangleShape,
            color = containerColor,
            contentColor = contentColor,
            border = null,
            elevation = 0.dp
        ) {
            CallHeader(callState)
        }
        // Версия без ColumnScope
        androidx.compose.animation.AnimatedVisibility(visible = callState.isMuted.value) {
            // Showing or hiding this indicator changes the column's height, so CallPanelLayout
            // stores a new value and the outer Box follows it.
            MutedIndicator()
        }
        // The 6dp of bottom padding is inside the measured column, so it counts toward the stored
        // panel height.
        HorizontalDivider(modifier = Modifier.padding(bottom = 6.dp), color = backgroundColor)
    }
}

/**
 * This overload takes a Context as well, which it needs for acceptCall. Its parameters come in a
 * different order from the inner overload, and that order is what lets the two be told apart.
 */
@Composable
fun CallScreen(
    containerColor: Color,
    callState: CallManager,
    insets: WindowInsets,
    contentColor: Color,
    backgroundColor: Color,
    context: Context
) {
    // Высота панели, измеренная в CallPanelLayout
    val panelHeight = Ref.ObjectRef<MutableState<Int>>()
    // A new Ref is built on every composition, but remember hands back the same MutableState each
    // time. This keeps the measured height across recompositions. It starts at 0, so the spacer
    // Box has zero height until the first measure pass writes a value.
    panelHeight.element = remember { mutableStateOf(0) }
    // Box stacks its children on top of each other. Its width is clamped between scaledDp(200) and
    // scaledDp(480).
    Box(
        modifier = Modifier
            .padding(16.dp)
            .sizeIn(minWidth = scaledDp(200), maxWidth = scaledDp(480))
    ) {
        Card(shape = RoundedCornerShape(12.dp), backgroundColor = containerColor) {
            // Passing the holder here links the inner measure pass to the outer Box that reads the
            // height.
            CallScreen(callState, insets, panelHeight, containerColor, contentColor, backgroundColor)
        }
        // The image is aligned to the top end over the card and is shown only during InCall.
        // Tapping it calls minimize.
        if (callState.callState.value == CallState.InCall) {
            Image(
                painter = painterResource(2131230844),
                contentDescription = "",
                modifier = Modifier
                    .padding(16.dp)
                    .size(scaledDp(24))
                    .align(Alignment.TopEnd)
                    .clickable { callState.minimize() }
            )
        }
        // The stored height is in pixels, so pxToDp converts it before it becomes this Box's
        // height. The padding then sits inside that fixed height.
        Box(
            modifier = Modifier
                .height(pxToDp(panelHeight.element.value))
                .padding(top = 12.dp, end = 6.dp, bottom = 76.dp)
                .align(Alignment.CenterEnd)
                .insetsPadding(insets)
        )
        // The action controls are stacked at the bottom centre. Each state adds its own rows, so
        // InCall gets both the device and mute row and the end call button.
        Column(modifier = Modifier.align(Alignment.BottomCenter)) {
            if (callState.callState.value == CallState.InCall) {
                Row(modifier = Modifier.padding(horizontal = 12.dp)) {
                    // rememberSaveable keeps the menu's open or closed state across configuration
                    // changes. The flag is handed to AudioDeviceMenu.
                    val deviceMenuExpanded = rememberSaveable { mutableStateOf(false) }
                    // The Unit key runs loadAudioDevices once each time this row enters
                    // composition. It runs again only if the call leaves InCall and comes back.
                    LaunchedEffect(Unit) {
                        callState.loadAudioDevices()
                    }
                    // This row and the mute button both use weight 1f, so they split the width
                    // left after the 12dp spacer equally. The background is drawn before the clip,
                    // so both use the same 8dp corners. A tap switches the audio device without a
                    // ripple.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .height(if (isLandscape(LocalConfiguration.current)) scaledDp(48) else scaledDp(52))
                            .background(backgroundColor, RoundedCornerShape(8.dp))
                            .clip(RoundedCornerShape(8.dp))
                            .noRippleClickable { callState.switchAudioDevice() },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // These shapes are applied only to the menu, through the MaterialTheme
                        // wrapper below.
                        val menuShapes = Shapes(
                            extraSmall = RoundedCornerShape(8.dp),
                            small = RoundedCornerShape(12.dp),
                            medium = RoundedCornerShape(16.dp),
                            large = RoundedCornerShape(24.dp)
                        )
                        Row(
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon and the name both come from selectedDevice, so switching
                            // the device redraws them.
                            Image(
                                painter = painterResource(callState.selectedDevice.value.icon),
                                contentDescription = "",
                                modifier = Modifier.size(20.dp),
                                colorFilter = ColorFilter.tint(Color.White)
                            )
                            Spacer(Modifier.width(10.dp))
                            Text(
                                text = callState.selectedDevice.value.name,
                                color = Color.White,
                                fontSize = dpToSp(scaledDp(17)),
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(2131296258))
                            )
                            Spacer(Modifier.width(10.dp))
                            Image(
                                painter = painterResource(2131230869),
                                contentDescription = "",
                                modifier = Modifier.size(20.dp),
                                colorFilter = ColorFilter.tint(LocalAppColors.current.secondaryIcon)
                            )
                        }
                        // The colour scheme and shapes are overridden only for the menu, so its
                        // surfaces use backgroundColor and the rounded shapes above.
                        MaterialTheme(
                            colorScheme = MaterialTheme.colorScheme.copy(
                                surface = backgroundColor,
                                surfaceContainer = backgroundColor
                            ),
                            shapes = menuShapes
                        ) {
                            AudioDeviceMenu(callState, deviceMenuExpanded)
                        }
                    }
                    Spacer(Modifier.width(12.dp))
                    // The label and the icon are both chosen from isMuted. The label reads
                    // "Unmute" while muted and "Mute" otherwise.
                    val muteLabel = if (callState.isMuted.value) "Unmute" else "Mute"
                    val muteIcon = if (callState.isMuted.value) {
                        painterResource(2131231016)
                    } else {
                        painterResource(2131231018)
                    }
                    CallActionButton(
                        modifier = Modifier.weight(1f),
                        text = muteLabel,
                        onClick = { callState.toggleMute() },
                        icon = muteIcon,
                        backgroundColor = backgroundColor,
                        contentColor = Color.White
                    )
                }
            }
            // Reject is on the left and accept is on the right. Accepting passes the Context along
            // to acceptCall.
            if (callState.callState.value == CallState.Incoming) {
                IncomingCallButtons(
                    rejectText = "Reject call",
                    acceptText = "Accept call",
                    rejectIconTint = Color.White,
                    rejectColor = Color(0xFFFF404C),
                    acceptColor = Color(0xFF27AE60),
                    acceptIconTint = Color.White,
                    rejectIcon = painterResource(2131230861),
                    acceptIcon = painterResource(2131231089),
                    onReject = { callState.rejectCall() },
                    onAccept = { callState.acceptCall(context) },
                    showLabels = true,
                    compact = false
                )
            }
            // Ending a call is offered while it is connecting as well as during the call, but not
            // for an incoming call.
            if (callState.callState.value == CallState.InCall || callState.callState.value == CallState.Connecting) {
                EndCallButton(
                    modifier = Modifier.padding(12.dp),
                    text = "End call",
                    onClick = { callState.endCall() },
                    enabled = true,
                    icon = painterResource(2131230861),
                    backgroundColor = Color(0xFFFF404C),
                    contentColor = Color.White
                )
            }
        }
    }
}
