/*
 * Defers a call to one of five composables until the composer runs it again. A secondary
 * constructor picks the target by fixing switchIndex and packs that target's arguments into
 * untyped slots. invoke casts the slots back and makes the call. The changed argument of invoke is
 * not read: the flags come from values stored at construction. Every field is a val, so repeated
 * invocations repeat the same call with the same arguments.
 */
package app.ui.compose

import animation.AnimationComposables
import animation.FadeSpec
import animation.TransitionState
import app.state.runtime.Composer
import app.state.runtime.CompositionHelper
import composition.ContentLambda
import material.PanelColors
import material.PanelComposables
import material.PanelState
import text.TextAppearance
import ui.ComposeModifier
import widgets.UiUtils

// Restart lambda shared by several composables; switchIndex selects which one is invoked again.
class ComposeActionLambda private constructor(
    val switchIndex: Int,
    val param1: Any?,
    val param2: Any?,
    val param3: Any?,
    val param4: Int,
    val changedBits: Int
) : (Composer, Int) -> Unit {

    /**
     * Parameters in every constructor appear in the order the target call receives them, so a slot
     * name says where a value is stored, not where it appears. This one selects EntrySelector with
     * index 0.
     */
    constructor(
        param1: ComposeModifier,
        param2: AppEntryPoint,
        param3: (Any?) -> Unit,
        param4: Int,
        changedBits: Int,
    ) : this(0, param1, param2, param3, param4, changedBits)

    /**
     * The overloads differ only by parameter types and their order; a TransitionState first
     * selects AnimatedSlot with index 1.
     */
    constructor(
        param1: TransitionState,
        param2: Any?,
        param4: Int,
        param3: Any?,
        changedBits: Int,
    ) : this(1, param1, param2, param3, param4, changedBits)

    /**
     * Selects AnimatedFade with index 2; param4 sits second here because that is its position in
     * the call.
     */
    constructor(
        param1: Any?,
        param4: Int,
        param2: FadeSpec,
        param3: ContentLambda,
        changedBits: Int,
    ) : this(2, param1, param2, param3, param4, changedBits)

    /**
     * Selects AnimatedCounter with index 3; the String comes first, so it cannot be confused with
     * the other constructors.
     */
    constructor(
        param2: String,
        param3: TextAppearance,
        param1: ComposeModifier,
        param4: Int,
        changedBits: Int,
    ) : this(3, param1, param2, param3, param4, changedBits)
    /**
     * Selects Panel with index 4.
     */
    constructor(
        param2: PanelState,
        param1: ComposeModifier,
        param3: PanelColors,
        param4: Int,
        changedBits: Int,
    ) : this(4, param1, param2, param3, param4, changedBits)

    /**
     * The casts succeed only because each constructor fixes the slot types that match its
     * switchIndex.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The private constructor is reached only through the five constructors above, so
        // switchIndex is 0 to 4 and else handles only 4.
        when (switchIndex) {
            // Here param4 is the flags word. Its lowest bit is set before updateChangedFlags, so 6
            // becomes 7, while changedBits passes through unchanged as a second flags argument.
            0 -> {
                ChatComposables.EntrySelector(
                    param1 as ComposeModifier,
                    param2 as AppEntryPoint,
                    param3 as (Any?) -> Unit,
                    composer,
                    CompositionHelper.updateChangedFlags(param4 or 0b1),
                    changedBits
                )
            }
            // In cases 1, 2 and 4, param4 is an ordinary Int argument and changedBits is the only
            // flags word, with its lowest bit set before the update.
            1 -> {
                AnimationComposables.AnimatedSlot(
                    param1 as TransitionState,
                    param2,
                    param4,
                    param3,
                    composer,
                    CompositionHelper.updateChangedFlags(changedBits or 0b1)
                )
            }
            2 -> {
                AnimationComposables.AnimatedFade(
                    param1,
                    param4,
                    param2 as FadeSpec,
                    param3 as ContentLambda,
                    composer,
                    CompositionHelper.updateChangedFlags(changedBits or 0b1)
                )
            }
            // Like case 0, this case treats param4 as the flags word and forwards changedBits as a
            // second one.
            3 -> {
                UiUtils.AnimatedCounter(
                    param2 as String,
                    param3 as TextAppearance,
                    param1 as ComposeModifier,
                    composer,
                    CompositionHelper.updateChangedFlags(param4 or 0b1),
                    changedBits
                )
            }
            else -> {
                PanelComposables.Panel(
                    param2 as PanelState,
                    param1 as ComposeModifier,
                    param3 as PanelColors,
                    param4,
                    composer,
                    CompositionHelper.updateChangedFlags(changedBits or 0b1)
                )
            }
        }
    }
}
