package app.feedback;

/**
 * Both values are built once, when the class is initialized. Each one pairs content with a fixed
 * integer and false.
 */
public abstract class ThemeDefaults {

    public static final s0.b_2 primary;
    public static final s0.b_2 secondary;

    static {
        final FeedbackComposables feedbackcomposables = FeedbackComposables.FeedbackFieldContent;
        Object obj = new s0.b_2(feedbackcomposables, false, -933712536);
        primary = (s0.b_2) obj;
        final FeedbackComposables s = FeedbackComposables.EmptyContent;
        obj = new s0.b_2(s, false, -731777159);
        secondary = (s0.b_2) obj;
    }
}
