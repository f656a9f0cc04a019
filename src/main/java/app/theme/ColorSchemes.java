package app.theme;

import static androidx.compose.ui.graphics.ColorKt.Color;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ColorSchemes {
    /**
     * accent is the same argument used in several slots of both palettes below.
     */
    public static final long accent = Color(0xFF1A2239L);
    public static final AppColors lightPalette;
    public static final AppColors darkPalette;
    public static final ProvidableCompositionLocal<AppColors> cache;

    static {
        // The results of these three calls are discarded, and the same calls are repeated before
        // the dark palette.
        Color(0x800098B5L);
        Color(0x80F5C24FL);
        Color(0x80798393L);
        // Both palettes pass 33 arguments in the same order, so changing a slot here usually means
        // changing the matching slot in darkPalette.
        lightPalette = new AppColors(
                Color(0xFFFFA10CL), Color(0xFF27AE60L), Color(0xFF0498EBL), Color(0xFFFF404CL),
                Color(0xFF89909CL), Color(0xFFFFFFFFL), Color(0xFF212121L), Color(0xFF898A8CL),
                Color(0xFF141516L), Color(0xFFF1F2F4L), Color(0xFF1A2239L), Color(0xFFFFFFFFL),
                Color(0xFFDDDFE3L), Color(0xFF1A2239L), Color(0xFF1A2239L), Color(0xFF1A2239L),
                Color(0xFF1A2239L), Color(0xFF1A2239L), Color(0xFFF1F2F4L), Color(0xFFDDDFE3L),
                Color(0xFF89909CL), Color(0xFFF1F2F4L), Color(0xFFFFFFFFL), Color(0xFFF1F2F4L),
                Color(0xFF0498EBL), Color(0xFFFFA10CL), Color(0xFF89909CL), Color(0xFF1A2239L),
                Color(0xFFFFFFFFL), Color(0xFFA9DFBFL), Color(0xFF000000L), Color(0xFF000000L), Color(0xFFF1F2F4L)
        );

        Color(0x800098B5L);
        Color(0x80F5C24FL);
        Color(0x80798393L);
        darkPalette = new AppColors(
                Color(0xFFFFA10CL), Color(0xFF27AE60L), Color(0xFF0498EBL), Color(0xFFFF404CL),
                Color(0xFF89909CL), Color(0xFF212121L), Color(0xFFE4E6EBL), Color(0xFF89909CL),
                Color(0xFFE4E6EBL), Color(0xFF000000L), Color(0xFFFFFFFFL), Color(0xFF1A2239L),
                Color(0xFF424348L), Color(0xFFFFFFFFL), Color(0xFF89909CL), Color(0xFF1A2239L),
                Color(0xFFFFFFFFL), Color(0xFFFFFFFFL), Color(0xFF212224L), Color(0xFF424348L),
                Color(0xFF89909CL), Color(0xFF161618L), Color(0xFF89909CL), Color(0xFF424348L),
                Color(0xFF0498EBL), Color(0xFFFFA10CL), Color(0xFF89909CL), Color(0xFFFFFFFFL),
                Color(0xFF1A2239L), Color(0xFF104626L), Color(0xFF212224L), Color(0xFF424348L),
                Color(0xFF161618L)
        );

        // Built last, after both palettes exist.
        cache = CompositionLocalKt.staticCompositionLocalOf(() -> lightPalette);
    }

    public static final ProvidableCompositionLocal<AppColors> getCache() { return cache; }
    /** The palette's composition local under the name the compiled screens read it by. */
    public static final ProvidableCompositionLocal<AppColors> localColors = cache;
}
