// Names the settings screen's compiled bodies read that exist nowhere else: the network status as a property, and the palette's slots (packed) by their names.
package app.diagnostics

import app.theme.AppTheme
import com.caltafen.domain.usecase.DiagnosticUtil

val DiagnosticUtil.networkStatus get() = getNetworkStatus()

/** The text slot (AppColors.textColor), packed. */
val AppTheme.textColor: Long get() = i

/** The cards' surface slot (AppColors.cardBackground), packed. */
val AppTheme.cardColor: Long get() = f
