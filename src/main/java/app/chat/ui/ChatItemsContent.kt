/*
 * Builds item content for two kinds of lazy list, chosen by kind. Kind 0 draws a selectable option
 * card for the entry at the given index of source. Any other kind draws the chat message at that
 * index of the model's message list. Both paths take the composer and change flags from the
 * lambda's arguments and decide whether the item can be skipped. Otherwise they emit nested groups
 * and layout nodes whose start and end calls stay balanced. The option card reads selection state
 * from actions and hands its body to MemberRowContent, while message items go to the ChatMessages
 * method that matches their type string.
 */
package app.chat.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.chat.ui2.ChatMessages
import app.chat.ui2.MessageScreenModel
import app.func.QuaternaryLambda
import app.state.lambda.ComposableLambdas
import app.state.runtime.Composer
import app.state.runtime.NodeUpdates
import app.theme.AppColors
import app.theme.ThemeLocals
import app.ui.action.OptionClickHandler
import app.ui.card.SelectableCard
import app.ui.graphics.ColorFactory
import app.ui.graphics.ColorValue
import app.ui.layout.BoxPolicies
import app.ui.lazy.ItemScope
import app.ui.modifier.Alignments
import app.ui.modifier.BaseModifier
import app.ui.modifier.ModifierMaterializer
import app.ui.node.NodeSetters
import app.ui.support.NodeHashes
import app.ui.util.UiExt
import com.caltafen.domain.model.ChatData
import java.util.ArrayList

/**
 * The types of source and actions depend on kind: a list of CardOption and a DayRecord for kind 0,
 * otherwise a MessageScreenModel and a ChatMessages. Any other types make the casts throw
 * ClassCastException.
 */
class ChatItemsContent(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val actions: Any?,
) : QuaternaryLambda {
    /**
     * Arguments arrive untyped: p1 is the item index, p2 the composer and p3 the change flags, and
     * p0 is read as the item scope only in kind 0. The result is always Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                // Selectable option card inside a lazy list
                val scope = p0 as ItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                var dirty: Int
                // When bits 6 of the flags are zero, the composer is asked about the scope and 4
                // (changed) or 2 (unchanged) is merged in. Bits 0x30 are handled the same way for
                // the index, with 32 or 16.
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composer.changedInt(index)) 32 else 16
                }
                // With changedFlags 0 and neither scope nor index changed, dirty is 2 or 16 = 18,
                // and 18 and 0x93 is 18, not 146, so the second argument is true. It is false only
                // when the caller has also set bit 0x80.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    // The index must lie inside source, or List.get throws
                    // IndexOutOfBoundsException.
                    val option = (source as List<*>)[index] as CardOption
                    // This group is closed by the last end(false) of the branch, after end(true)
                    // has closed the box node, so the end calls mirror the start calls.
                    composer.startReplaceGroup(1231422578)
                    val base = BaseModifier.EMPTY
                    val boxModifier = a_2.n(base, 0.0f, 4f, 1)
                    val boxPolicy = BoxPolicies.create(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val newNode = NodeSetters.newNode
                    composer.startReusableNode()
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is used instead.
                    if (composer.inserting) {
                        composer.createNode(newNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(boxPolicy, composer, NodeSetters.setMeasurePolicy)
                    NodeUpdates.update(localMap, composer, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered value.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.update(materialized, composer, NodeSetters.setModifier)
                    val cardColor = ColorFactory.fromArgb(4294967295L)
                    val selection = actions as DayRecord
                    val cardModifier = a_2.l(
                        UiExt.onClick(c_2.f(c_2.h(base, 240f), 1.0f), OptionClickHandler(selection, option)),
                        16f,
                    )
                    // The border choice runs in its own group, closed before the card is shown.
                    // The border is null when another option is selected, and because === compares
                    // references, an equal but distinct option instance also gets null.
                    composer.startReplaceGroup(1544084007)
                    // The selected option gets a border in the theme's accent color
                    val borderColor: ColorValue?
                    if (selection.selected.value === option) {
                        val accent = (composer.consume(ThemeLocals.colors) as AppColors).accent
                        borderColor = ColorValue(accent)
                    } else {
                        borderColor = null
                    }
                    composer.end(false)
                    // The card body is MemberRowContent kind 1 over the same option and selection,
                    // passed through ComposableLambdas.remember under a fixed key.
                    SelectableCard.show(
                        cardModifier, 0.0f, ColorValue(cardColor), borderColor,
                        ComposableLambdas.remember(-1420317062, MemberRowContent(option, selection, 1), composer),
                        composer, 24960, 2,
                    )
                    composer.end(true)
                    composer.end(false)
                } else {
                    // When skipped, source is not read, so the index is not looked up.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Chat message item, drawn according to its type
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Only the index is checked here, with bits 0x70, merging 32 when it changed and
                // 16 when it did not.
                val dirty = if ((changedFlags and 0x70) == 0) {
                    changedFlags or (if (composer.changedInt(index)) 32 else 16)
                } else {
                    changedFlags
                }
                // Skipping needs dirty and 0x2d1 to equal 144, meaning bits 16 and 128 are set and
                // bits 1, 64 and 512 are clear. With changedFlags 0 and an unchanged index, dirty
                // is 16, which does not match, so the item is drawn.
                if ((dirty and 0x2d1) == 144 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val model = source as MessageScreenModel
                    // messages.value must hold an ArrayList, or the cast fails; an index past its
                    // end throws.
                    val content = (model.messages.value as ArrayList<*>)[index] as ChatData
                    // Types match as exact strings. An unknown or null type takes the else branch
                    // and draws nothing inside its own group.
                    when (content.type) {
                        "call" -> {
                            composer.startReplaceGroup(9977456)
                            (actions as ChatMessages).callItem(content, model, composer, 0x48)
                            composer.end(false)
                        }
                        "text" -> {
                            composer.startReplaceGroup(9650189)
                            (actions as ChatMessages).textItem(content, model, composer, 0x48)
                            composer.end(false)
                        }
                        "alert" -> {
                            // alertItem gets no model and flags 0x08, where the other three item
                            // methods get the model and 0x48.
                            composer.startReplaceGroup(9509542)
                            (actions as ChatMessages).alertItem(content, composer, 0x08)
                            composer.end(false)
                        }
                        "audio" -> {
                            composer.startReplaceGroup(9815791)
                            (actions as ChatMessages).audioItem(content, model, composer, 0x48)
                            composer.end(false)
                        }
                        else -> {
                            composer.startReplaceGroup(10121575)
                            composer.end(false)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
