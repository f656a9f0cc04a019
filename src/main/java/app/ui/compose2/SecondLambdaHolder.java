/*
 * Holds one shared composable lambda, keyed 1841277246, whose body is HomeIconContent.BACK_BUTTON,
 * created at class load.
 */
package app.ui.compose2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SecondLambdaHolder {
   public static final ComposableLambda lambda = new ComposableLambdaImpl(1841277246, false, HomeIconContent.BACK_BUTTON);
}
