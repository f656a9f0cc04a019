package app.ui.compose2;

public abstract class ThirdLambdaHolder {
   /**
    * A single shared instance, created at first class initialization.
    */
   public static final s0.b_2 lambda = new s0.b_2(HomeIconContent.CLOSE_BANNER, false, -2125226691);
}
