package app.feedback;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Both values are built once, when the class is initialized. Each one pairs content with a fixed
 * integer and false.
 */
public abstract class ThemeDefaults {

    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;

    static {
        final FeedbackComposables feedbackcomposables = FeedbackComposables.FeedbackFieldContent;
        Object obj = new ComposableLambdaImpl(-933712536, false, feedbackcomposables);
        primary = (ComposableLambda) obj;
        final FeedbackComposables s = FeedbackComposables.EmptyContent;
        obj = new ComposableLambdaImpl(-731777159, false, s);
        secondary = (ComposableLambda) obj;
    }
}
