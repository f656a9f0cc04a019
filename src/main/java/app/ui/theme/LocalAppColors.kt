// The app's palette local under the package the compiled home parts import it from (app.theme.LocalAppColors).
package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.AppColors

val LocalAppColors: ProvidableCompositionLocal<AppColors> get() = app.theme.LocalAppColors
