// The holder of the app's palette local (app.theme.ColorSchemes.cache, LocalAppColors) under its minified name s6.c_2.
package s6

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.AppColors
import app.theme.ColorSchemes

object c_2 {
    @JvmField
    val d: ProvidableCompositionLocal<AppColors> = ColorSchemes.cache

    @JvmStatic
    fun a(): ProvidableCompositionLocal<AppColors> = ColorSchemes.cache
}
