package app.ui.compose2;

public abstract class SecondLambdaHolder {
   /**
    * Initialized once with the class; every use shares this instance.
    */
   public static final s0.b_2 lambda = new s0.b_2(HomeIconContent.BACK_BUTTON, false, 1841277246);
}
