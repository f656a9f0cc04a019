/*
 * Holds a StyleLambda built with argument 19 and a static composition local whose default comes
 * from LocalDefaultFactory(17), both created once at class initialization.
 */
package app.theme;
import androidx.compose.runtime.CompositionLocalKt;

import app.locals.LocalDefaultFactory;
import app.style.StyleLambda;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Typography {
    public static final StyleLambda textStyles = new StyleLambda(19);
    public static final ProvidableCompositionLocal cache;

    static {
        cache = CompositionLocalKt.staticCompositionLocalOf(new LocalDefaultFactory(17));
    }
}
