package app.callback;

/**
 * Each constant wraps one UpdateStatusScreens entry. UpdateScreenContent2 uses the retry, allow
 * and ok styles.
 */
public abstract class ButtonStyles {
    public static final s0.b_2 retryButtonStyle = new s0.b_2(UpdateStatusScreens.errorScreen, false, 118099597);
    public static final s0.b_2 allowButtonStyle = new s0.b_2(UpdateStatusScreens.successScreen, false, -123909564);
    public static final s0.b_2 okButtonStyle = new s0.b_2(UpdateStatusScreens.restartingScreen, false, -1916822844);
    public static final s0.b_2 dismissButtonStyle = new s0.b_2(UpdateStatusScreens.selectVersionScreen, false, -1312584497);
    public static final s0.b_2 cancelButtonStyle = new s0.b_2(UpdateStatusScreens.placeholderScreen, false, -428601120);

}
