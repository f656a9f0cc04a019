package app.feedback;

/**
 * Both values are built once, when the class is initialized. Each one pairs content with a fixed
 * integer and false.
 */
public abstract class ButtonDefaults {

    public static final s0.b_2 primary;
    public static final s0.b_2 secondary;

    static {
        final FeedbackComposables feedbackcomposables = FeedbackComposables.SuccessContent;
        Object obj = new s0.b_2(feedbackcomposables, false, 1496070193);
        primary = (s0.b_2) obj;
        final FeedbackComposables s = FeedbackComposables.PreviewContent;
        obj = new s0.b_2(s, false, 1167113223);
        secondary = (s0.b_2) obj;
    }
}
