package app.theme;
import androidx.compose.runtime.CompositionLocalKt;

import app.lanleria.StateInitializer;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Typography {
    /**
     * The text styles and the cache are built once when the class loads.
     */
    public static final StateInitializer textStyles = new StateInitializer(19);
    public static final ProvidableCompositionLocal cache;

    static {
        cache = CompositionLocalKt.staticCompositionLocalOf(new StateInitializer(17));
    }
}
