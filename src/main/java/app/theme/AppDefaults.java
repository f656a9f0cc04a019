package app.theme;

import app.locals.LocalDefaultFactory;

import app.state.runtime.Y0_2;

/**
 * Holds shared shapes and a cache, both built once when the class loads.
 */
public abstract class AppDefaults {
    public static final AppShapes shapes;
    public static final Y0_2 defaultCache;

    static {
        // Ensures P.e_2 is initialized before the shapes are created
        P.d_2 defaultShape = P.e_2.a;
        shapes = new AppShapes();
        defaultCache = new Y0_2(new LocalDefaultFactory(15));
    }
}
