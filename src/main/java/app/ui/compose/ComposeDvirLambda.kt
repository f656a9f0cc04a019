/*
 * Defers a call to one of four composables until the composer runs it again. Each secondary
 * constructor fixes switchIndex and stores its six arguments in typed-erased slots. invoke casts
 * them back and calls the target. Because param2 is a Boolean in every variant, it is passed
 * without a cast. The changed argument of invoke is ignored. Every branch passes changedBits with
 * its lowest bit set through updateChangedFlags as the single flags word.
 */
package app.ui.compose

import app.state.runtime.Composer
import app.state.runtime.CompositionHelper
import com.caltafen.domain.model.DvirData
import composition.ContentLambda
import controls.ToolbarBuilder
import dvir.DvirComposables
import insets.InsetsSpec
import material.ToggleColors
import material.ToggleComposables
import selection.CheckState
import ui.ComposeModifier
import units.Dimension

// Restart lambda shared by several composables; switchIndex selects which one is invoked again.
class ComposeDvirLambda private constructor(
    val switchIndex: Int,
    val param1: Any?,
    val param2: Boolean,
    val param3: Any?,
    val param4: Any?,
    val param5: Any?,
    val param6: Any?,
    val changedBits: Int
) : (Composer, Int) -> Unit {

    /**
     * Selects the Toolbar member of the ToolbarBuilder held in param1 (index 1). As in the other
     * constructors, the parameter order equals the argument order of the call.
     */
    constructor(param1: ToolbarBuilder, param2: Boolean, param3: () -> Unit, param4: ComposeModifier, param5: InsetsSpec, param6: ContentLambda, changedBits: Int) : this(1, param1, param2, param3, param4, param5, param6, changedBits)
    /**
     * Selects DvirItem with index 3. The DvirData comes first in both the constructor and the
     * call.
     */
    constructor(param5: DvirData, param1: String, param4: String, param2: Boolean, param3: () -> Unit, param6: (Any?) -> Unit, changedBits: Int) : this(3, param1, param2, param3, param4, param5, param6, changedBits)
    /**
     * Selects EntryHeader with index 0.
     */
    constructor(param1: String, param2: Boolean, param5: AppEntryPoint, param4: ComposeModifier, param6: (Any?, Any?, Any?) -> Unit, param3: () -> Unit, changedBits: Int) : this(0, param1, param2, param3, param4, param5, param6, changedBits)
    /**
     * Selects Toggle with index 2. Both Dimension values are stored in param6 and param3, in that
     * order.
     */
    constructor(param2: Boolean, param1: CheckState, param4: ComposeModifier, param5: ToggleColors, param6: Dimension, param3: Dimension, changedBits: Int) : this(2, param1, param2, param3, param4, param5, param6, changedBits)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only these four constructors reach the private one, so switchIndex is 0 to 3 and else
        // handles only 3.
        when(switchIndex) {
            0 -> ChatComposables.EntryHeader(
                param1 as String,
                param2,
                param5 as AppEntryPoint,
                param4 as ComposeModifier,
                param6 as (Any?, Any?, Any?) -> Unit,
                param3 as () -> Unit,
                composer, CompositionHelper.updateChangedFlags(changedBits or 1)
            )
            // param1 is the receiver here, not an argument.
            1 -> (param1 as ToolbarBuilder).Toolbar(
                param2,
                param3 as () -> Unit,
                param4 as ComposeModifier,
                param5 as InsetsSpec,
                param6 as ContentLambda,
                composer, CompositionHelper.updateChangedFlags(changedBits or 1)
            )
            // A flags value of 4 becomes 5 before updateChangedFlags; every branch does the same.
            2 -> ToggleComposables.Toggle(
                param2,
                param1 as CheckState,
                param4 as ComposeModifier,
                param5 as ToggleColors,
                param6 as Dimension,
                param3 as Dimension,
                composer, CompositionHelper.updateChangedFlags(changedBits or 1)
            )
            else -> DvirComposables.DvirItem(
                param5 as DvirData, // dvir
                param1 as String, // timeZone
                param4 as String, // vehicleNumber
                param2,
                param3 as () -> Unit, // onCheckPress
                param6 as (Any?) -> Unit, // onTap
                composer, CompositionHelper.updateChangedFlags(changedBits or 1)
            )
        }
    }
}
