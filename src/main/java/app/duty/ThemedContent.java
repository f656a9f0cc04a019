/*
 * Draws a ThemedSurface for a shape held by the view model, choosing the start shape when index is
 * 0 and the end shape for any other index. Apart from that, the two branches are alike. Each reads
 * the current AppTheme from the ColorSchemes.cache local several times and picks some colors by
 * the night mode preference. It then packs seven colors into a color set and passes the shape and
 * colors to ThemedSurface.show. Each night-mode choice sits inside a replaceable group whose key
 * differs between the night and day paths.
 */
package app.duty;

import app.coroutines.AnimationResourceLoader;
import app.coroutines.ThemeShape;
import app.coroutines.ThemedSurface;
import app.func.ComposeLambda;
import app.graphics.ColorValue;
import app.lang.Unit;
import app.state.runtime.Composer;
import app.state.runtime.CompositionLocalKey;
import app.theme.AppTheme;
import app.theme.ColorSchemes;

import com.caltafen.core.prefs.AppStatePref;

/**
 * Composable body that shows the start (index 0) or end state with colors chosen by the night mode setting.
 */
public final class ThemedContent implements ComposeLambda {

    /**
     * Source of the start and end shape state. The state is read again on every run of the body
     * and is not stored here.
     */
    public final LogEditViewModel theme;
    /**
     * Only 0 selects the start shape; every other value, including a negative one, falls to the
     * end shape.
     */
    public final int index;

    public ThemedContent(LogEditViewModel theme, int index) {
        this.index = index;
        this.theme = theme;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // The body runs unless changed masked with 0xb equals 2 and the composer is
                // skipping. Changed 2 can skip, changed 6 also masks to 2, and changed 3 always
                // runs.
                if ((changed & 0xb) != 2 || !composer.isSkipping()) {
                    ThemeShape surface = (ThemeShape) this.theme.startOffsetState.getValue();
                    CompositionLocalKey cacheKey = ColorSchemes.cache;
                    // The surface color is the theme background whatever the night mode.
                    long surfaceColor = ((AppTheme) composer.consume(cacheKey)).background;
                    long onSurface;
                    // Both the night and day paths give outline at alpha 0.3; they differ only in
                    // the group key they open.
                    if (((Boolean) AppStatePref.INSTANCE.getNightModeState().getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-1620376360);
                        AppTheme theme = (AppTheme) composer.consume(cacheKey);
                        onSurface = ColorValue.withAlpha(0.3f, theme.outline);
                    } else {
                        composer.startReplaceableGroup(-1620374152);
                        AppTheme theme = (AppTheme) composer.consume(cacheKey);
                        onSurface = ColorValue.withAlpha(0.3f, theme.outline);
                    }
                    // Each startReplaceableGroup above is closed here before the next choice, so
                    // start and end calls stay paired one to one.
                    composer.endReplaceableGroup(false);
                    // Unlike onSurface, this outline is used at full alpha.
                    long onSurfaceVariant = ((AppTheme) composer.consume(cacheKey)).outline;
                    long background = ((AppTheme) composer.consume(cacheKey)).background;
                    long onBackground;
                    // Night mode picks primary for onBackground; day mode uses background.
                    if (((Boolean) AppStatePref.INSTANCE.getNightModeState().getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-1620363916);
                        AppTheme theme = (AppTheme) composer.consume(cacheKey);
                        onBackground = theme.primary;
                    } else {
                        composer.startReplaceableGroup(-1620362481);
                        AppTheme theme = (AppTheme) composer.consume(cacheKey);
                        onBackground = theme.background;
                    }
                    composer.endReplaceableGroup(false);
                    long primary;
                    // The accent makes the same choice, primary at night and background by day. It
                    // is then dimmed to alpha 0.6 before its group closes.
                    if (((Boolean) AppStatePref.INSTANCE.getNightModeState().getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-1620357416);
                        AppTheme theme = (AppTheme) composer.consume(cacheKey);
                        primary = theme.primary;
                    } else {
                        composer.startReplaceableGroup(-1620355528);
                        AppTheme theme = (AppTheme) composer.consume(cacheKey);
                        primary = theme.background;
                    }
                    long primaryDim = ColorValue.withAlpha(0.6f, primary);
                    composer.endReplaceableGroup(false);
                    // Argument order is surface color, theme onPrimary, full outline, background,
                    // 0.3-alpha outline, onBackground, then the 0.6-alpha accent. In day mode, for
                    // example, the last three are outline at 0.3, background, and background at
                    // 0.6.
                    ThemedSurface.show(surface, null, AnimationResourceLoader.createColors(surfaceColor, ((AppTheme) composer.consume(cacheKey)).onPrimary, onSurfaceVariant, background, onSurface, onBackground, primaryDim, composer), 0, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Mirrors case 0 line for line but reads endOffsetState and opens its groups under
            // their own keys, so both branches draw the same colors around different shapes.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 0xb) != 2 || !composer.isSkipping()) {
                    ThemeShape surface = (ThemeShape) this.theme.endOffsetState.getValue();
                    CompositionLocalKey cacheKey = ColorSchemes.cache;
                    long surfaceColor = ((AppTheme) composer.consume(cacheKey)).background;
                    long onSurface;
                    // The same 0.3-alpha outline results on both paths, each under its own group
                    // key.
                    if (((Boolean) AppStatePref.INSTANCE.getNightModeState().getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-1620256200);
                        AppTheme theme = (AppTheme) composer.consume(cacheKey);
                        onSurface = ColorValue.withAlpha(0.3f, theme.outline);
                    } else {
                        composer.startReplaceableGroup(-1620253992);
                        AppTheme theme = (AppTheme) composer.consume(cacheKey);
                        onSurface = ColorValue.withAlpha(0.3f, theme.outline);
                    }
                    composer.endReplaceableGroup(false);
                    long onSurfaceVariant = ((AppTheme) composer.consume(cacheKey)).outline;
                    long background = ((AppTheme) composer.consume(cacheKey)).background;
                    long onBackground;
                    if (((Boolean) AppStatePref.INSTANCE.getNightModeState().getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-1620244140);
                        AppTheme theme = (AppTheme) composer.consume(cacheKey);
                        onBackground = theme.primary;
                    } else {
                        composer.startReplaceableGroup(-1620242705);
                        AppTheme theme = (AppTheme) composer.consume(cacheKey);
                        onBackground = theme.background;
                    }
                    composer.endReplaceableGroup(false);
                    long primary;
                    // Night gives primary and day gives background, and the result is then dimmed
                    // to alpha 0.6.
                    if (((Boolean) AppStatePref.INSTANCE.getNightModeState().getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-1620237768);
                        AppTheme theme = (AppTheme) composer.consume(cacheKey);
                        primary = theme.primary;
                    } else {
                        composer.startReplaceableGroup(-1620235880);
                        AppTheme theme = (AppTheme) composer.consume(cacheKey);
                        primary = theme.background;
                    }
                    long primaryDim = ColorValue.withAlpha(0.6f, primary);
                    composer.endReplaceableGroup(false);
                    // The shape comes from the end state, and the colors are packed in the same
                    // order as in case 0.
                    ThemedSurface.show(surface, null, AnimationResourceLoader.createColors(surfaceColor, ((AppTheme) composer.consume(cacheKey)).onPrimary, onSurfaceVariant, background, onSurface, onBackground, primaryDim, composer), 0, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
