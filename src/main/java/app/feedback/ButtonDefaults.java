/*
 * Holds two composable lambdas built once when the class is initialized: primary wraps the
 * SuccessContent body of FeedbackComposables and secondary wraps PreviewContent, each under its
 * own fixed key and with tracking turned off.
 */
package app.feedback;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonDefaults {

    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;

    static {
        final FeedbackComposables feedbackcomposables = FeedbackComposables.SuccessContent;
        Object obj = new ComposableLambdaImpl(1496070193, false, feedbackcomposables);
        primary = (ComposableLambda) obj;
        final FeedbackComposables s = FeedbackComposables.PreviewContent;
        obj = new ComposableLambdaImpl(1167113223, false, s);
        secondary = (ComposableLambda) obj;
    }
}
