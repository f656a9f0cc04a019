package app.ui.adversereason

/**
 * The reason field's placeholder and suffix slots (TextFieldContent kind 0) as compiled code names them: the composable
 * singletons of ReasonDialogSlots' title ("Choose a reason") and icon, with the keys FeedbackTransitionSpecs (the Java
 * holder of the same two) gives them.
 */
object TextFieldSlots {
    @JvmField val startSlot = s0.b_2(ReasonDialogSlots.TITLE, false, -305614218)
    @JvmField val endSlot = s0.b_2(ReasonDialogSlots.ICON, false, -1652941819)
}
