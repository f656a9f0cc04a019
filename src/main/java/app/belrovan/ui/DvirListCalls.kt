// ListItemRenderer's names for the build's parts: the ticked DVIR (SelectedDvir), the DVIRs deleted offline, and the DVIR card's composer form.
package app.belrovan.ui

import androidx.compose.runtime.Composer
import app.jaltetro.DvirCardUtils
import app.state.runtime.call
import com.caltafen.domain.model.DvirData

typealias DvirHolder = SelectedDvir

val SelectedDvir.dvirId: Int? get() = id

val DvirViewModel.hiddenDvirIds get() = deletedDvirIds

@Suppress("UNCHECKED_CAST")
fun DvirCardUtils.Companion.DvirListItem(
    dvir: DvirData, defaultDateFormat: String, drawableTruck: String, isNonPCEnable: Boolean, viewOnly: () -> Unit,
    onTap: (DvirData) -> Any?, composer: Composer, changed: Int,
) = composer.call { DvirCardUtils.DvirListItem(dvir, defaultDateFormat, drawableTruck, isNonPCEnable, viewOnly, onTap as (DvirData) -> Unit) }
