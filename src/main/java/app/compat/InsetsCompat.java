/*
 * Static pass-throughs to platform insets, insets-animation and SDK-extension calls. Each one
 * makes a single platform call with its arguments unchanged, except noOp, which does nothing.
 */
package app.compat;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Static wrappers around platform WindowInsets, WindowInsetsAnimation and SdkExtensions APIs.
 */
public abstract class InsetsCompat {

    public static void disableDecorFitting(Window window) {
        // Passing false stops the window from fitting its content inside the system bars, so the
        // app has to apply insets itself.
        window.setDecorFitsSystemWindows(false);
    }

    /**
     * Returns the extension version that the platform reports for the given extension id.
     */
    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int getExtensionVersion1000000() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static void applyInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void noOp() {
    }

    /**
     * Lower and upper bounds used to describe an insets animation.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
