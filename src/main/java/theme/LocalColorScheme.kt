package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.AppColors
import app.theme.LocalAppColors

/** The app's colours under the name the DVIR list's card reads them by. */
val LocalColorScheme: ProvidableCompositionLocal<AppColors> get() = LocalAppColors
