/*
 * Holds eleven ComposableLambda wrappers built once at class initialization, each around one
 * lambda taken from EditLogDialogContent. The field names do not match the pieces they wrap: these
 * are dialog parts such as the dialog body, a hint, icons and a time warning.
 */
package app.duty;

import app.compose.ComposableLambda;

/**
 * Composable lambda instances used by the log edit dialog.
 */
public abstract class ThemeColors {

    /**
     * Wraps the edit-log dialog body itself. The other fields wrap the start-date hint, the icons
     * and the time warning.
     */
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;
    public static final ComposableLambda tertiary;
    public static final ComposableLambda surface;
    public static final ComposableLambda background;
    public static final ComposableLambda error;
    public static final ComposableLambda onPrimary;
    public static final ComposableLambda onSecondary;
    public static final ComposableLambda onSurface;
    public static final ComposableLambda outline;
    public static final ComposableLambda container;

    static {
        // Every wrapper passes false as its second argument and a fixed integer key that differs
        // from the other ten.
        primary = new ComposableLambda(EditLogDialogContent.editLogDialog, false, -85802357);
        secondary = new ComposableLambda(EditLogDialogContent.startDateHint, false, -630674931);
        tertiary = new ComposableLambda(EditLogDialogContent.warningIcon, false, -1032258298);
        surface = new ComposableLambda(EditLogDialogContent.alertIcon, false, -461028955);
        background = new ComposableLambda(EditLogDialogContent.errorIcon, false, -161308720);
        error = new ComposableLambda(EditLogDialogContent.infoIcon, false, -825255815);
        onPrimary = new ComposableLambda(EditLogDialogContent.confirmIcon, false, 2107025871);
        onSecondary = new ComposableLambda(EditLogDialogContent.cancelIcon, false, 439109986);
        onSurface = new ComposableLambda(EditLogDialogContent.dismissIcon, false, 1700966525);
        outline = new ComposableLambda(EditLogDialogContent.editLogIcon, false, -930760602);
        container = new ComposableLambda(EditLogDialogContent.timeOutOfDayWarning, false, 688026648);
    }
}
