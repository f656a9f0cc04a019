package app.theme;

import static androidx.compose.ui.graphics.ColorKt.Color;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ColorSchemes {
    /**
     * accent is the same argument used in several slots of both palettes below.
     */
    public static final long accent = d(0xFF1A2239L);
    public static final AppColors lightPalette;
    public static final AppColors darkPalette;
    public static final ProvidableCompositionLocal<AppColors> cache;

    static {
        // The results of these three calls are discarded, and the same calls are repeated before
        // the dark palette.
        d(0x800098B5L);
        d(0x80F5C24FL);
        d(0x80798393L);
        // Both palettes pass 33 arguments in the same order, so changing a slot here usually means
        // changing the matching slot in darkPalette.
        lightPalette = new AppColors(
                d(0xFFFFA10CL), d(0xFF27AE60L), d(0xFF0498EBL), d(0xFFFF404CL),
                d(0xFF89909CL), d(0xFFFFFFFFL), d(0xFF212121L), d(0xFF898A8CL),
                d(0xFF141516L), d(0xFFF1F2F4L), d(0xFF1A2239L), d(0xFFFFFFFFL),
                d(0xFFDDDFE3L), d(0xFF1A2239L), d(0xFF1A2239L), d(0xFF1A2239L),
                d(0xFF1A2239L), d(0xFF1A2239L), d(0xFFF1F2F4L), d(0xFFDDDFE3L),
                d(0xFF89909CL), d(0xFFF1F2F4L), d(0xFFFFFFFFL), d(0xFFF1F2F4L),
                d(0xFF0498EBL), d(0xFFFFA10CL), d(0xFF89909CL), d(0xFF1A2239L),
                d(0xFFFFFFFFL), d(0xFFA9DFBFL), Color(0xFF000000L), Color(0xFF000000L), d(0xFFF1F2F4L)
        );

        d(0x800098B5L);
        d(0x80F5C24FL);
        d(0x80798393L);
        darkPalette = new AppColors(
                d(0xFFFFA10CL), d(0xFF27AE60L), d(0xFF0498EBL), d(0xFFFF404CL),
                d(0xFF89909CL), d(0xFF212121L), d(0xFFE4E6EBL), d(0xFF89909CL),
                d(0xFFE4E6EBL), d(0xFF000000L), d(0xFFFFFFFFL), d(0xFF1A2239L),
                d(0xFF424348L), d(0xFFFFFFFFL), d(0xFF89909CL), d(0xFF1A2239L),
                d(0xFFFFFFFFL), d(0xFFFFFFFFL), d(0xFF212224L), d(0xFF424348L),
                d(0xFF89909CL), d(0xFF161618L), d(0xFF89909CL), d(0xFF424348L),
                d(0xFF0498EBL), d(0xFFFFA10CL), d(0xFF89909CL), d(0xFFFFFFFFL),
                d(0xFF1A2239L), d(0xFF104626L), d(0xFF212224L), d(0xFF424348L),
                d(0xFF161618L)
        );

        // Built last, after both palettes exist.
        cache = CompositionLocalKt.staticCompositionLocalOf(() -> lightPalette);
    }

    private static long d(long argb) { return Color(argb); }

    public static final ProvidableCompositionLocal<AppColors> getCache() { return cache; }
    /** The palette's composition local under the name the compiled screens read it by. */
    public static final ProvidableCompositionLocal<AppColors> localColors = cache;
    /** The same, under the name the call screen's ScreenContent reads it by. */
    public static final ProvidableCompositionLocal<AppColors> LocalColors = cache;
    /** The same, under the name the older graph and view helpers (ComposeViewUtils) read it by. */
    public static final ProvidableCompositionLocal<AppColors> LocalAppColors = cache;
    /** The same, under the name the home body reads it by. */
    public static final ProvidableCompositionLocal<AppColors> LocalAppTheme = cache;
    /** The same, under the name the alert banner's content (ExpandableTextContent) reads it by. */
    public static final ProvidableCompositionLocal<AppColors> localTheme = cache;
    /** The palette in use, slot by slot (the first commit's theme rows read ColorSchemes.current). */
    public static final CurrentPalette current = CurrentPalette.INSTANCE;
}
