/*
 * Draws a trailing clear icon for a document text field, and only while that field holds text.
 * Tapping the icon runs ShowErrorAction with the same variant number, shared visibility states,
 * focus reference and view model. The class is itself the composable lambda: it receives the
 * Composer and the changed bits directly, so Compose can skip it when nothing changed.
 */
package app.documents

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.sidesheet.UiUtils
import app.dashboard.HomeViewModel
import app.res.loadPainter
import app.theme.LocalExtendedColors
import app.widgets.TintedIcon
import kotlin.jvm.internal.Ref

class ClearButtonContent(
    val _argCount: Int,
    val errorVisible: MutableState<Boolean>,
    val suggestionVisible: MutableState<Boolean>,
    val isFocused: Ref.BooleanRef,
    val homeViewModel: HomeViewModel
) : (Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits mark the inputs as unchanged and the composer is skipping, the
        // whole group is skipped and the icon emitted last time is kept.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val viewModel = homeViewModel
            // Variants 0 and 2 belong to the shipping field, the others to the trailer field
            val document = if (_argCount == 0 || _argCount == 2) viewModel.shippingDocument else viewModel.trailerDocument
            // An empty field emits no icon at all. For example, the text "AB" (length 2) shows the
            // icon, and an empty string hides it.
            if (document.value.text.length > 0) {
                val painter = loadPainter(2131230932, composer, 8)
                val tint = composer.consume(LocalExtendedColors).iconColor
                // The base size of 24 goes through UiUtils.scaleIntForZoom with the composer
                // before it is applied to the icon.
                val modifier = Modifier.size(UiUtils.scaleIntForZoom(24, composer))
                TintedIcon(
                    painter,
                    "clear",
                    UiUtils.withClick(modifier, ShowErrorAction(_argCount, errorVisible, suggestionVisible, isFocused, viewModel)),
                    tint,
                    composer,
                    48,
                    0
                )
            }
        }
    }
}
