/*
 * Draws one of three kinds of composable content, chosen by an integer mode fixed at construction.
 * Modes 0 and 1 render a firmware update card for a ProtruxUpdateActivity: a header, a version
 * selector fed from the activity's view model, and either an "Updated" badge or an Update button.
 * Any other mode wraps separately built content in a CompositionLocalProvider. The card reads and
 * writes two MutableStates owned by the caller, so the selection and the dropdown's open flag
 * outlive this object. The fields are typed Any and are cast back only inside invoke, so the
 * constructor used must match the mode.
 */
package app.callback
import app.state.runtime.*

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import buttons.AppButton
import utils.scaledSp
import palette.BluetoothIconBackground
import app.theme.LocalAppColors
import com.caltafen.core.prefs.EldPref
import com.caltafen.domain.model.ComponentInfo
import com.dralator.app.R
import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity

/**
 * Instances are called like a composable lambda through the invoke operator, and each instance
 * renders exactly one kind of content.
 */
class UpdateScreenContent {
    /**
     * Values 0 and 1 select the Bluetooth and MCU cards, and every other value falls through to
     * the provider branch.
     */
    val mode: Int
    /**
     * Holds the ProtruxUpdateActivity for modes 0 and 1, and the colors object whose f becomes
     * LocalContentColor otherwise.
     */
    val target: Any
    /**
     * Holds the selected ComponentInfo state for modes 0 and 1, and is passed on to O2_2
     * otherwise.
     */
    val state: Any
    /**
     * Holds the dropdown's expanded state for modes 0 and 1, and is passed on to O2_2 otherwise.
     */
    val selection: Any
    /**
     * When true, the selector moves from the right side of the header row to a full-width block
     * below it.
     */
    val pendingUpdate: Boolean

    /**
     * Sets mode to 2 so that invoke always takes the else branch, which matches the types stored
     * here.
     */
    constructor(colors: app.coroutines.B2_2, scope: x.w_2, itemState: h0.d_2, pendingUpdate: Boolean) {
        mode = 2
        target = colors
        state = scope
        selection = itemState
        this.pendingUpdate = pendingUpdate
    }

    /**
     * The caller must pass 0 or 1 as mode. Any other value sends invoke to the else branch, whose
     * cast of the activity to B2_2 would throw a ClassCastException.
     */
    constructor(
        pendingUpdate: Boolean,
        activity: ProtruxUpdateActivity,
        selectedComponent: MutableState<ComponentInfo?>,
        expanded: MutableState<Boolean>,
        mode: Int,
    ) {
        this.mode = mode
        this.pendingUpdate = pendingUpdate
        target = activity
        state = selectedComponent
        selection = expanded
    }

    /**
     * The MutableState casts are unchecked because generics are erased, so a wrong element type
     * would fail only when the value is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // A new mode needs its own branch here, because any unmatched value reaches the else
        // branch.
        when (mode) {
            // Bluetooth module update
            0 -> {
                // These casts succeed only for objects built by the five-argument constructor.
                val activity = target as ProtruxUpdateActivity
                val selectedComponent = state as MutableState<ComponentInfo?>
                val expanded = selection as MutableState<Boolean>
                Column {
                    // The header row holds the icon and title group, plus the selector when no
                    // update is pending.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = I.j_2.g,
                    ) {
                        Row {
                            Box(
                                modifier = Modifier
                                    .size(32.dp)
                                    .background(BluetoothIconBackground, RoundedCornerShape(8.dp)),
                                contentAlignment = x0.c_2.q,
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_bluetooth),
                                    contentDescription = "",
                                    modifier = Modifier.size(24.dp),
                                    colorFilter = ColorFilter.tint(E0.u_2.d),
                                )
                            }
                            Spacer(modifier = Modifier.width(16.dp))
                            Column {
                                Text(
                                    text = "Bluetooth update",
                                    color = LocalAppColors.current.text,
                                    fontSize = scaledSp(22),
                                    fontWeight = m1.y_2.q,
                                    fontFamily = FontFamily(Font(2131296259)),
                                )
                                Text(
                                    text = "Version ${selectedComponent.value?.version}",
                                    color = LocalAppColors.current.secondaryText,
                                    fontSize = scaledSp(16),
                                    fontWeight = m1.y_2.n,
                                    fontFamily = FontFamily(Font(2131296256)),
                                )
                                // With a pending update the selector sits below, so the text takes
                                // the full width. Otherwise it takes half the width, leaving room
                                // for the selector beside it.
                                Text(
                                    text = "New bluetooth update. Update bluetooth first. After bluetooth update, you need to update Device Firmware updates.",
                                    modifier = if (pendingUpdate) Modifier.fillMaxWidth() else Modifier.fillMaxWidth(0.5f),
                                    color = LocalAppColors.current.text,
                                    fontSize = scaledSp(16),
                                    fontWeight = m1.y_2.n,
                                    fontFamily = FontFamily(Font(2131296256)),
                                )
                            }
                        }
                        // Without a pending update, the label and selector sit beside the title
                        // inside the header row.
                        if (!pendingUpdate) {
                            Column {
                                Text(
                                    text = "Select available version",
                                    modifier = Modifier.padding(bottom = 8.dp),
                                    color = LocalAppColors.current.text,
                                    fontSize = scaledSp(13),
                                    fontWeight = m1.y_2.p,
                                    fontFamily = FontFamily(Font(2131296256)),
                                )
                                // The version list comes from the view model's BLE_LIST, and an
                                // empty list is used while firmwareInfo is null. The two callbacks
                                // write into the caller's MutableStates, and each write triggers
                                // recomposition of this card.
                                activity.VersionSelector(
                                    Modifier.width(396.dp),
                                    selectedComponent.value,
                                    activity.viewModel.firmwareInfo.value?.BLE_LIST ?: emptyList(),
                                    expanded.value,
                                    remember { { isExpanded: Boolean -> expanded.value = isExpanded } },
                                    remember { { component: ComponentInfo -> selectedComponent.value = component } },
                                )
                            }
                        }
                    }
                    // With a pending update the label moves below the header row, and the top
                    // padding separates it from the description text.
                    if (pendingUpdate) {
                        Text(
                            text = "Select available version",
                            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                            color = LocalAppColors.current.text,
                            fontSize = scaledSp(13),
                            fontWeight = m1.y_2.p,
                            fontFamily = FontFamily(Font(2131296256)),
                        )
                    }
                    // The remember calls here are separate call sites from those inside the row,
                    // so they hold their own slots. Only one pair is ever composed for a given
                    // pendingUpdate value.
                    if (pendingUpdate) {
                        activity.VersionSelector(
                            Modifier.fillMaxWidth(),
                            selectedComponent.value,
                            activity.viewModel.firmwareInfo.value?.BLE_LIST ?: emptyList(),
                            expanded.value,
                            remember { { isExpanded: Boolean -> expanded.value = isExpanded } },
                            remember { { component: ComponentInfo -> selectedComponent.value = component } },
                        )
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    // The stored Bluetooth version preference is compared with the selected
                    // component's name. For example, if the preference is "2.1", selecting a
                    // component named "2.1" shows the badge and selecting "2.2" shows the button.
                    // With nothing selected the right side is null, so the badge shows only when
                    // the preference value is also null.
                    if (EldPref.bleVersion == selectedComponent.value?.name) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(52.dp)
                                .background(
                                    Color(0xFF27AE60).copy(alpha = 0.1f),
                                    RoundedCornerShape(8.dp)
                                ),
                            contentAlignment = x0.c_2.q,
                        ) {
                            Text(
                                text = "Updated",
                                color = Color(0xFF27AE60),
                                fontSize = scaledSp(17),
                                fontWeight = m1.y_2.p,
                                fontFamily = FontFamily(Font(2131296258)),
                            )
                        }
                    } else {
                        // The button is enabled only while the view model has no active update.
                        // The 0 passed to UpdateClickAction identifies the Bluetooth path.
                        AppButton(
                            Modifier,
                            "Update",
                            UpdateClickAction(activity, selectedComponent, 0),
                            activity.viewModel.activeUpdate.value == null,
                        )
                    }
                }
            }

            // MCU firmware update
            1 -> {
                // Same casts and layout as mode 0, with the differences noted below.
                val activity = target as ProtruxUpdateActivity
                val selectedComponent = state as MutableState<ComponentInfo?>
                val expanded = selection as MutableState<Boolean>
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = I.j_2.g,
                    ) {
                        Row {
                            // Unlike mode 0, the icon background comes from the theme and the
                            // image has no tint.
                            Box(
                                modifier = Modifier
                                    .size(32.dp)
                                    .background(LocalAppColors.current.iconBackground, RoundedCornerShape(8.dp)),
                                contentAlignment = x0.c_2.q,
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_firmware),
                                    contentDescription = "",
                                    modifier = Modifier.size(24.dp),
                                )
                            }
                            Spacer(modifier = Modifier.width(16.dp))
                            Column {
                                Text(
                                    text = "Device Firmware update",
                                    color = LocalAppColors.current.text,
                                    fontSize = scaledSp(22),
                                    fontWeight = m1.y_2.q,
                                    fontFamily = FontFamily(Font(2131296259)),
                                )
                                Text(
                                    text = "Version ${selectedComponent.value?.version}",
                                    color = LocalAppColors.current.secondaryText,
                                    fontSize = scaledSp(16),
                                    fontWeight = m1.y_2.n,
                                    fontFamily = FontFamily(Font(2131296256)),
                                )
                                Text(
                                    text = "",
                                    color = LocalAppColors.current.text,
                                    fontSize = scaledSp(16),
                                    fontWeight = m1.y_2.n,
                                    fontFamily = FontFamily(Font(2131296256)),
                                )
                            }
                        }
                        if (!pendingUpdate) {
                            Column {
                                Text(
                                    text = "Select available version",
                                    modifier = Modifier.padding(bottom = 8.dp),
                                    color = LocalAppColors.current.text,
                                    fontSize = scaledSp(13),
                                    fontWeight = m1.y_2.p,
                                    fontFamily = FontFamily(Font(2131296256)),
                                )
                                // This selector lists MCU_LIST instead of BLE_LIST, and falls back
                                // to an empty list in the same way.
                                activity.VersionSelector(
                                    Modifier.width(396.dp),
                                    selectedComponent.value,
                                    activity.viewModel.firmwareInfo.value?.MCU_LIST ?: emptyList(),
                                    expanded.value,
                                    remember { { isExpanded: Boolean -> expanded.value = isExpanded } },
                                    remember { { component: ComponentInfo -> selectedComponent.value = component } },
                                )
                            }
                        }
                    }
                    // Unlike mode 0, this label has no top padding.
                    if (pendingUpdate) {
                        Text(
                            text = "Select available version",
                            modifier = Modifier.padding(bottom = 8.dp),
                            color = LocalAppColors.current.text,
                            fontSize = scaledSp(13),
                            fontWeight = m1.y_2.p,
                            fontFamily = FontFamily(Font(2131296256)),
                        )
                    }
                    // As in mode 0, this pair of remember call sites is composed only when
                    // pendingUpdate is true.
                    if (pendingUpdate) {
                        activity.VersionSelector(
                            Modifier.fillMaxWidth(),
                            selectedComponent.value,
                            activity.viewModel.firmwareInfo.value?.MCU_LIST ?: emptyList(),
                            expanded.value,
                            remember { { isExpanded: Boolean -> expanded.value = isExpanded } },
                            remember { { component: ComponentInfo -> selectedComponent.value = component } },
                        )
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    // Uses the same equality rule as mode 0, but against the stored MCU version,
                    // so a null selection shows the badge only if that preference is also null.
                    if (EldPref.mcuVersion == selectedComponent.value?.name) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(52.dp)
                                .background(
                                    Color(0xFF27AE60).copy(alpha = 0.1f),
                                    RoundedCornerShape(8.dp)
                                ),
                            contentAlignment = x0.c_2.q,
                        ) {
                            Text(
                                text = "Updated",
                                color = Color(0xFF27AE60),
                                fontSize = scaledSp(17),
                                fontWeight = m1.y_2.p,
                                fontFamily = FontFamily(Font(2131296258)),
                            )
                        }
                    } else {
                        // Besides requiring no active update, the button stays disabled until a
                        // component is selected. The 1 passed to UpdateClickAction identifies the
                        // MCU path.
                        AppButton(
                            Modifier,
                            "Update",
                            UpdateClickAction(activity, selectedComponent, 1),
                            activity.viewModel.activeUpdate.value == null && selectedComponent.value != null,
                        )
                    }
                }
            }

            // Content drawn with the colors' content color provided
            else -> {
                // Provides the colors object's f as LocalContentColor, so content reading that
                // local picks it up. The content is an O2_2 built from 0, state, selection and
                // pendingUpdate.
                CompositionLocalProvider(
                    LocalContentColor provides (target as app.coroutines.B2_2).f,
                    content = app.coroutines.O2_2(0, state as x.w_2, selection as h0.d_2, pendingUpdate),
                )
            }
        }
    }
}
