/*
 * Holds one s0.b_2 wrapping MicrophoneOffBanner.INSTANCE, created once at class load.
 */
package app.ui.compose2;

public abstract class FirstLambdaHolder {
   public static final s0.b_2 lambda = new s0.b_2(MicrophoneOffBanner.INSTANCE, false, 1022616903);
}
