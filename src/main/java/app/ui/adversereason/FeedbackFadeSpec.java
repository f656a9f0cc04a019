/*
 * Holds one shared s0.b_2 built from the DESCRIPTION dialog slot.
 */
package app.ui.adversereason;

public abstract class FeedbackFadeSpec {
    public static final s0.b_2 fadeSpec;

    static {
        fadeSpec = new s0.b_2(ReasonDialogSlots.DESCRIPTION, false, 982071166);
    }
}
