/*
 * Holds two shared s0.b_2 values built once at class load, from the TITLE and ICON dialog slots.
 */
package app.ui.adversereason;

public abstract class FeedbackTransitionSpecs {
    public static final s0.b_2 enterSpec;
    public static final s0.b_2 exitSpec;

    static {
        enterSpec = new s0.b_2(ReasonDialogSlots.TITLE, false, -305614218);
        exitSpec = new s0.b_2(ReasonDialogSlots.ICON, false, -1652941819);
    }
}
