package slots

import app.ui.adversereason.TextFieldSlots

/**
 * The compact reason field's placeholder and suffix slots (adversereason.TextFieldContent kind 1): the regular field's
 * (TextFieldSlots); the compact field's own are not in the tree.
 */
object CompactFieldSlots {
    @JvmField val startSlot = TextFieldSlots.startSlot
    @JvmField val endSlot = TextFieldSlots.endSlot
}
