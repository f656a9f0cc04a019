/*
 * Holds app-wide static defaults: a Material Shapes made with its default constructor, and a
 * static composition local whose default comes from LocalDefaultFactory(15), both created once at
 * class initialization.
 */
package app.theme;
import androidx.compose.runtime.CompositionLocalKt;

import app.locals.LocalDefaultFactory;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material.Shapes;

public abstract class AppDefaults {
    public static final Shapes shapes;
    public static final ProvidableCompositionLocal defaultCache;

    static {
        // Ensures P.e_2 is initialized before the shapes are created
        CornerBasedShape defaultShape = P.e_2.a;
        shapes = new Shapes();
        defaultCache = CompositionLocalKt.staticCompositionLocalOf(new LocalDefaultFactory(15));
    }
}
