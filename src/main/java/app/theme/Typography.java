package app.theme;

import app.locals.LocalDefaultFactory;
import app.style.StyleLambda;

import app.state.runtime.Y0_2;

public abstract class Typography {
    /**
     * The text styles and the cache are built once when the class loads.
     */
    public static final StyleLambda textStyles = new StyleLambda(19);
    public static final Y0_2 cache;

    static {
        cache = new Y0_2(new LocalDefaultFactory(17));
    }
}
