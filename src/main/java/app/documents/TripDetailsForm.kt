package app.documents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dashboard.HomeViewModel
import app.state.runtime.call
import app.theme.LocalAppColors
import app.ui.compose2.HomeClickAction as ChatViewModel
import com.caltafen.core.constants.REGEX_ALPHANUMBERIC
import com.caltafen.core.prefs.AppStatePref
import components.PrimaryButton
import androidx.compose.runtime.MutableState as Z_2
import androidx.compose.runtime.Composer as s_2
import kotlin.jvm.internal.Ref.BooleanRef as u_2

/**
 * Renders the trip details form: Documents, Trailers and Notes fields, a clear card for each
 * section whose show flag is set, and a Save button. isTablet chooses between the stacked branch
 * and the branch with Documents and Trailers in one row. Both branches hand the same Z_2 error and
 * visibility holders to their handlers, so either layout reads and changes one shared state.
 */
class TripDetailsForm(
    @JvmField val paddingState: Z_2<Dp>,
    @JvmField val onDocumentsAction: u_2,
    @JvmField val onTrailersAction: u_2,
    @JvmField val onNotesAction: u_2,
    @JvmField val formViewModel: HomeViewModel,
    @JvmField val onSave: ChatViewModel,
    @JvmField val isTablet: Boolean,
    @JvmField val documentsError: Z_2<Boolean>,
    @JvmField val trailersError: Z_2<Boolean>,
    @JvmField val showDocumentsSection: Z_2<Boolean>,
    @JvmField val showTrailersSection: Z_2<Boolean>
) : (s_2, Int) -> Unit {

    override fun invoke(composer: s_2, changed: Int) = composer.call { Form() }

    /**
     * Documents (at most 40 characters) and Trailers (32) stacked on tablets, side by side
     * otherwise, then Notes (60), each taking only letters, digits and spaces. An emptied Documents
     * or Trailers field is flagged ("Please fill out this field.") and, while focused, offers "N/A"
     * or "Bobtail" in its clear card. Save, enabled only while neither is flagged, posts the three
     * (SaveDocumentsAction); so does the keyboard's Done on Notes. A tap outside the fields clears
     * the focus.
     */
    @Composable
    private fun Form() {
        val focusManager = LocalFocusManager.current
        // Tablets get the stacked branch, phones the branch with Documents and Trailers in one row;
        // the variants of the handlers below are the ones each branch passes.
        val variant = if (isTablet) 1 else 0
        Column(
            Modifier.padding(16.dp).fillMaxWidth().widthIn(max = if (isTablet) 350.dp else 450.dp).padding(bottom = paddingState.value)
                .background(LocalAppColors.current.background, RoundedCornerShape(8.dp)).padding(12.dp)
                .pointerInput(Unit) { detectTapGestures { focusManager.clearFocus() } },
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val documentsField = @Composable { modifier: Modifier ->
                DocumentField(formViewModel.documents, "Documents", 40, documentsError, modifier.focusRequester(formViewModel.documentsFocus),
                    TextErrorUpdater(if (isTablet) 1 else 3, showDocumentsSection, documentsError, formViewModel),
                    ToggleVisibilityUpdater(if (isTablet) 1 else 3, documentsError, showDocumentsSection, onDocumentsAction, formViewModel),
                    ShowErrorAction(if (isTablet) 0 else 2, documentsError, showDocumentsSection, onDocumentsAction, formViewModel),
                    ImeAction.Next) { focusManager.moveFocus(FocusDirection.Next) }
            }
            val trailersField = @Composable { modifier: Modifier ->
                DocumentField(formViewModel.trailers, "Trailers", 32, trailersError, modifier.focusRequester(formViewModel.trailersFocus),
                    TextErrorUpdater(if (isTablet) 2 else 0, trailersError, showTrailersSection, formViewModel),
                    ToggleVisibilityUpdater(if (isTablet) 2 else 0, trailersError, showTrailersSection, onTrailersAction, formViewModel),
                    ShowErrorAction(if (isTablet) 1 else 3, trailersError, showTrailersSection, onTrailersAction, formViewModel),
                    ImeAction.Next) { focusManager.moveFocus(FocusDirection.Next) }
            }
            if (isTablet) {
                documentsField(Modifier.fillMaxWidth())
                trailersField(Modifier.fillMaxWidth())
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    documentsField(Modifier.weight(1f))
                    trailersField(Modifier.weight(1f))
                }
            }
            OutlinedTextField(
                value = formViewModel.notes.value,
                // The note accepts at most 60 characters
                onValueChange = { if (it.text.length < 61 && REGEX_ALPHANUMBERIC.matches(it.text)) formViewModel.noteDocument.value = it },
                modifier = Modifier.fillMaxWidth().focusRequester(formViewModel.notesFocus).onFocusChanged { onNotesAction.element = it.isFocused },
                label = { Text("Notes") },
                supportingText = { Text("${formViewModel.notes.value.text.length}/60") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { SaveDocumentsAction(formViewModel, documentsError, trailersError, onSave, variant)() }),
            )
            // The clear cards: "N/A" for the shipping document, "Bobtail" for the trailer
            if (showDocumentsSection.value) ClearCard("N/A", ResetDocumentsAction(if (isTablet) 2 else 0, showDocumentsSection, documentsError, formViewModel))
            if (showTrailersSection.value) ClearCard("Bobtail", ResetDocumentsAction(if (isTablet) 3 else 1, showTrailersSection, trailersError, formViewModel))
            // Save is enabled only while neither documentsError nor trailersError is true.
            PrimaryButton(Modifier, "Save", { SaveDocumentsAction(formViewModel, documentsError, trailersError, onSave, variant)() },
                !documentsError.value && !trailersError.value)
        }
    }

    /** One of the two required fields: its counter, its flag's message and its clear icon. */
    @Composable
    private fun DocumentField(
        state: Z_2<TextFieldValue>, label: String, maxLength: Int, error: Z_2<Boolean>, modifier: Modifier,
        onChange: TextErrorUpdater, onFocus: ToggleVisibilityUpdater, onClear: ShowErrorAction, imeAction: ImeAction, onNext: () -> Unit,
    ) {
        OutlinedTextField(
            value = state.value,
            onValueChange = { if (REGEX_ALPHANUMBERIC.matches(it.text)) onChange(it) },
            modifier = modifier.onFocusChanged { onFocus(it.isFocused) },
            label = { Text(label) },
            supportingText = { Text(if (error.value) "Please fill out this field." else "${state.value.text.length}/$maxLength") },
            isError = error.value,
            singleLine = true,
            trailingIcon = if (state.value.text.isNotEmpty()) ({ IconButton(onClick = { onClear() }) { Icon(Icons.Default.Close, "clear") } }) else null,
            keyboardOptions = KeyboardOptions(imeAction = imeAction),
            keyboardActions = KeyboardActions(onNext = { onNext() }),
        )
    }

    /** A suggestion for an emptied field; its tap puts it in. */
    @Composable
    private fun ClearCard(text: String, onClick: ResetDocumentsAction) {
        // Night mode picks the dark card, the light grey one otherwise.
        val color = if (AppStatePref.nightModeState.value) Color(0xFF2C2D31) else Color(4292602362L)
        Box(Modifier.fillMaxWidth().background(color, RoundedCornerShape(10.dp)).clickable { onClick() }.padding(14.dp)) {
            Text(text, color = LocalAppColors.current.textPrimary)
        }
    }
}
