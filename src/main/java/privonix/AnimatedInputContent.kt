/*
 * Renders trailer and shipping-document input fields inside an animated-visibility block, with the
 * layout chosen by the index fixed at construction. Each field reads its text from a state held by
 * the view model and writes every edit straight back to that same state, so the view model always
 * has the current text. Error flags and the last-stored icon flag are also read from the view
 * model on each composition, so changing them there updates the fields. The index picks both
 * fields, the trailer field alone or the document field alone, each with either explicit large or
 * small styling or the field's default styling.
 */
package privonix

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.caltafen.core.constants.REGEX_ALPHANUMBERIC
import components.InputField
import app.sidesheet.UiUtils

/**
 * Animated visibility content with the trailer and document input fields.
 * @property index - Index for the specific animated input content.
 */
class AnimatedInputContent(val state: PrivoNixViewModel, val index: Int) {
    @Composable
    operator fun invoke(scopeAnimatedVisibility: AnimatedVisibilityScope) {
        // Indexes 0 and 3 show both fields, 1 and 4 only the trailer field, and 2 or any other
        // value, negatives included, only the document field. Indexes 0 to 2 set explicit sizes,
        // while 3 and above leave sizing to InputField's defaults.
        when (index) {
            // Largest styling: 78 dp height, 18 dp corners, 36 dp icons and 2.5 dp borders, with
            // text at 21 and labels at 18 converted through dpToTextSize.
            0 -> {
                // Delegated property: reading it gives the current value of state.trailerInput,
                // and assigning it in onValueChange writes the value back, so the text survives
                // recomposition and is visible to the view model.
                var trailer by state.trailerInput
                var doc by state.shippingDocInput
                // Column stacks the trailer field above the document field. The trailer field
                // fills half the available width and the document field the full width, and the
                // start and end padding are swapped between them, 12 dp and 6 dp.
                Column {
                    // Trailer input is capped at 32 characters and limited by REGEX_ALPHANUMBERIC.
                    // Its error look follows state.trailerError.
                    InputField(
                        value = trailer,
                        onValueChange = { trailer = it },
                        label = stringResource(2131886762),
                        placeholder = "Enter trailers",
                        modifier = Modifier.fillMaxWidth(0.5f).padding(start = 12.dp, top = 4.dp, end = 6.dp),
                        maxLength = 32,
                        allowedRegex = REGEX_ALPHANUMBERIC,
                        cornerRadius = 18.dp,
                        height = 78.dp,
                        iconSize = 36.dp,
                        labelFontSize = UiUtils.dpToTextSize(18),
                        borderWidth = 2.5.dp,
                        fontSize = UiUtils.dpToTextSize(21),
                        showLastStoredIcon = state.useLastDocuments,
                        isError = state.trailerError.value,
                        focusRequester = null,
                    )
                    // Document input allows up to 40 characters, eight more than the trailer
                    // field, under the same character filter. Its error state comes from
                    // shippingDocError.
                    InputField(
                        value = doc,
                        onValueChange = { doc = it },
                        label = stringResource(2131886747),
                        placeholder = "Enter documents",
                        modifier = Modifier.fillMaxWidth(1f).padding(start = 6.dp, top = 4.dp, end = 12.dp),
                        maxLength = 40,
                        allowedRegex = REGEX_ALPHANUMBERIC,
                        cornerRadius = 18.dp,
                        height = 78.dp,
                        iconSize = 36.dp,
                        labelFontSize = UiUtils.dpToTextSize(18),
                        borderWidth = 2.5.dp,
                        fontSize = UiUtils.dpToTextSize(21),
                        showLastStoredIcon = state.useLastDocuments,
                        isError = state.shippingDocError.value,
                        focusRequester = null,
                    )
                }
            }
            // Trailer-only layout at the smaller styling: 65 dp height, 15 dp corners, 30 dp icons
            // and 2.2 dp borders, with text at 18 and labels at 15.
            1 -> {
                var trailer by state.trailerInput
                InputField(
                    value = trailer,
                    onValueChange = { trailer = it },
                    label = stringResource(2131886762),
                    placeholder = "Enter trailers",
                    modifier = Modifier.fillMaxWidth(1f).padding(start = 12.dp, top = 4.dp, end = 6.dp),
                    maxLength = 32,
                    allowedRegex = REGEX_ALPHANUMBERIC, // Restrict trailer input to alphanumeric
                    cornerRadius = 15.dp,
                    height = 65.dp,
                    iconSize = 30.dp,
                    labelFontSize = UiUtils.dpToTextSize(15),
                    borderWidth = 2.2.dp,
                    fontSize = UiUtils.dpToTextSize(18),
                    showLastStoredIcon = state.useLastDocuments,
                    isError = state.trailerError.value,
                    focusRequester = null,
                )
            }
            // Document-only counterpart of index 1, with the same smaller styling and the
            // 40-character limit.
            2 -> {
                var doc by state.shippingDocInput
                InputField(
                    value = doc,
                    onValueChange = { doc = it },
                    label = stringResource(2131886747),
                    placeholder = "Enter documents",
                    modifier = Modifier.fillMaxWidth(1f).padding(start = 12.dp, top = 4.dp, end = 6.dp),
                    maxLength = 40,
                    allowedRegex = REGEX_ALPHANUMBERIC, // Restrict document input to alphanumeric
                    cornerRadius = 15.dp,
                    height = 65.dp,
                    iconSize = 30.dp,
                    labelFontSize = UiUtils.dpToTextSize(15),
                    borderWidth = 2.2.dp,
                    fontSize = UiUtils.dpToTextSize(18),
                    showLastStoredIcon = state.useLastDocuments,
                    isError = state.shippingDocError.value,
                    focusRequester = null,
                )
            }
            // Same two-field layout as index 0 but with no size, corner, border or font arguments,
            // so every one of those comes from InputField's own defaults.
            3 -> {
                var trailer by state.trailerInput
                var doc by state.shippingDocInput
                Column {
                    InputField(
                        value = trailer,
                        onValueChange = { trailer = it },
                        label = stringResource(2131886762),
                        placeholder = "Enter trailers",
                        modifier = Modifier.fillMaxWidth(0.5f).padding(start = 12.dp, top = 4.dp, end = 6.dp),
                        maxLength = 32,
                        allowedRegex = REGEX_ALPHANUMBERIC,
                        showLastStoredIcon = state.useLastDocuments,
                        isError = state.trailerError.value,
                        focusRequester = null,
                    )
                    InputField(
                        value = doc,
                        onValueChange = { doc = it },
                        label = stringResource(2131886747),
                        placeholder = "Enter documents",
                        modifier = Modifier.fillMaxWidth(1f).padding(start = 6.dp, top = 4.dp, end = 12.dp),
                        maxLength = 40,
                        allowedRegex = REGEX_ALPHANUMBERIC,
                        showLastStoredIcon = state.useLastDocuments,
                        isError = state.shippingDocError.value,
                        focusRequester = null,
                    )
                }
            }
            // Trailer-only layout with default styling. It matches index 1 apart from sizing.
            4 -> {
                var trailer by state.trailerInput
                InputField(
                    value = trailer,
                    onValueChange = { trailer = it },
                    label = stringResource(2131886762),
                    placeholder = "Enter trailers",
                    modifier = Modifier.fillMaxWidth(1f).padding(start = 12.dp, top = 4.dp, end = 6.dp),
                    maxLength = 32,
                    allowedRegex = REGEX_ALPHANUMBERIC,
                    showLastStoredIcon = state.useLastDocuments,
                    isError = state.trailerError.value,
                    focusRequester = null,
                )
            }
            else -> {
                // Reached for every index not matched above, so an unexpected index still shows
                // the document field rather than an empty block.
                var doc by state.shippingDocInput
                InputField(
                    value = doc,
                    onValueChange = { doc = it },
                    label = stringResource(2131886747),
                    placeholder = "Enter documents",
                    modifier = Modifier.fillMaxWidth(1f).padding(start = 12.dp, top = 4.dp, end = 6.dp),
                    maxLength = 40,
                    allowedRegex = REGEX_ALPHANUMBERIC,
                    showLastStoredIcon = state.useLastDocuments,
                    isError = state.shippingDocError.value,
                    focusRequester = null,
                )
            }
        }
    }
}
