package app.ui.compose2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThirdLambdaHolder {
   /**
    * A single shared instance, created at first class initialization.
    */
   public static final ComposableLambda lambda = new ComposableLambdaImpl(-2125226691, false, HomeIconContent.CLOSE_BANNER);
}
