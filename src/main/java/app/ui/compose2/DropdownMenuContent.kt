/*
 * Draws the items of an audio-device dropdown. For each device the call manager lists, it emits a
 * full-width clickable row with a tinted 20 dp icon, a 10 dp gap and the device name; a click
 * switches to that device and closes the menu. The rows are built by calling the Composer's node
 * operations directly, and the suppression lets this file reach declarations Kotlin would
 * otherwise hide, such as materializeModifier. The expanded state reaches SelectItemAction by
 * reference, so both read the same holder.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose2
import app.state.runtime.*

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.call.CallManager
import app.graphics.TintColorFilter
import app.layout.SpacerHelper
import app.material.TextComposables
import app.node.KeyHashUpdater
import app.sidesheet.UiUtils
import app.state.runtime.ComposeNodeHelper
import app.theme.AppTheme
import app.ui.dutygraph.DutyGraphUtils
import app.ui.support.AppHelpers
import kotlin.jvm.internal.Ref

/** DropdownMenu content: one clickable row (icon, spacer, text) per item. */
internal class DropdownMenuContent(
    private val kind: Int,
    private val callService: CallManager,
    private val expandedState: Ref.ObjectRef<MutableState<Boolean>>
) : (Any?, Any?, Any?) -> Any {
    /**
     * arg1 must be the Composer and arg2 a Number holding change flags; arg0 is not read. Both
     * kinds build the same rows and differ only in the kind handed to SelectItemAction.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any {
        val composer = arg1 as Composer
        val changedFlags = (arg2 as Number).toInt()
        when (kind) {
            0 -> {
                // Masking with 0x51 keeps bits 0, 4 and 6, and the result equals 16 only when bit
                // 4 is set and the other two are clear. Flags of 16 or 18 give 16 and let a
                // skipping composer jump to the group end, leaving the existing rows as they are.
                // Flags of 17 give 17, so the rows are built.
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An empty device list emits no rows. The list is read on every pass that is
                    // not skipped, so the rows follow its current contents.
                    for (item in callService.audioDevices) {
                        val modifier = Modifier
                        // The click action captures this device and the shared expandedState
                        // holder, and it reads the holder's element only when tapped.
                        val rowModifier = UiUtils.withClick(modifier, SelectItemAction(item, callService, expandedState, 0))
                            .fillMaxWidth(1.0f)
                        // This value is used both as the row's vertical padding and as the width
                        // of the gap between icon and text, so changing it moves both.
                        val spacing = 10f
                        val paddedModifier = rowModifier.padding(horizontal = 12.dp, vertical = spacing.dp)
                        val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0)
                        // Long.hashCode folds the 64-bit composite key into an Int by XORing its
                        // upper and lower halves.
                        val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = materializeModifier(composer, paddedModifier)
                        val factory = ComposeUiNode.Constructor
                        // Starts the row node. This call must be matched by the endNode below, or
                        // the composer's groups are unbalanced for every later row.
                        composer.startReusableNode()
                        // On first composition a new layout node is created from
                        // ComposeUiNode.Constructor; on later passes the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeNodeHelper.setNodeValue(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                        ComposeNodeHelper.setNodeValue(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written only when the node is new or the remembered
                        // value differs, so an unchanged key causes no node update.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                        }
                        // Applies the materialized click, full-width and padding chain to the row
                        // node.
                        ComposeNodeHelper.setNodeValue(materialized, composer, ComposeUiNode.SetModifier)
                        // The icon, spacer and text below are emitted between startReusableNode
                        // and endNode, so they become children of this row in that order.
                        val painter = AppHelpers.painter(item.iconRes, composer, 0)
                        val iconModifier = modifier.size(20.dp)
                        // Reads the colors from the current composition, so the icon tint follows
                        // the active AppTheme.
                        val mediumGrayColor = composer.consume(AppTheme.localColors).mediumGray
                        DutyGraphUtils.image(painter,
                            "",
                            iconModifier,
                            null,
                            null,
                            0f,
                            TintColorFilter(mediumGrayColor, 5), composer, 440, 56)
                        SpacerHelper.spacer(composer, modifier.width(spacing.dp))
                        TextComposables.text(item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070)
                        // Closes the row, and the next device starts a new sibling row.
                        composer.endNode()
                    }
                }
            }
            else -> {
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (item in callService.audioDevices) {
                        val modifier = Modifier
                        // The only difference from kind 0 is that the click action receives kind
                        // 1.
                        val rowModifier = UiUtils.withClick(modifier, SelectItemAction(item, callService, expandedState, 1))
                            .fillMaxWidth(1.0f)
                        val spacing = 10f
                        val paddedModifier = rowModifier.padding(horizontal = 12.dp, vertical = spacing.dp)
                        val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0)
                        val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = materializeModifier(composer, paddedModifier)
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeNodeHelper.setNodeValue(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                        ComposeNodeHelper.setNodeValue(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                        }
                        ComposeNodeHelper.setNodeValue(materialized, composer, ComposeUiNode.SetModifier)
                        val painter = AppHelpers.painter(item.iconRes, composer, 0)
                        val iconModifier = modifier.size(20.dp)
                        val mediumGrayColor = composer.consume(AppTheme.localColors).mediumGray
                        DutyGraphUtils.image(painter,
                            "",
                            iconModifier,
                            null,
                            null,
                            0f,
                            TintColorFilter(mediumGrayColor, 5), composer, 440, 56)
                        SpacerHelper.spacer(composer, modifier.width(spacing.dp))
                        TextComposables.text(item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070)
                        composer.endNode()
                    }
                }
            }
        }
        return Unit
    }
}
