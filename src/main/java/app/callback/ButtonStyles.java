/*
 * Fixed composable content blocks, each wrapping a block from UpdateStatusScreens.Companion under
 * a constant group key; UpdateScreenContent2 passes three of them to its dialogs as content.
 */
package app.callback;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonStyles {
    /**
     * The integer is the Compose group key, and false creates the lambda as not tracked.
     */
    public static final ComposableLambda retryButtonStyle = new ComposableLambdaImpl(118099597, false, UpdateStatusScreens.Companion.getErrorScreen());
    public static final ComposableLambda allowButtonStyle = new ComposableLambdaImpl(-123909564, false, UpdateStatusScreens.Companion.getSuccessScreen());
    public static final ComposableLambda okButtonStyle = new ComposableLambdaImpl(-1916822844, false, UpdateStatusScreens.Companion.getRestartingScreen());
    public static final ComposableLambda dismissButtonStyle = new ComposableLambdaImpl(-1312584497, false, UpdateStatusScreens.Companion.getSelectVersionScreen());
    public static final ComposableLambda cancelButtonStyle = new ComposableLambdaImpl(-428601120, false, UpdateStatusScreens.Companion.getPlaceholderScreen());

}
