// The documents form's (TripDetailsForm) names for its first-commit handlers, each the class whose body it is, and its clear cards' content.
package app.documents

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.state.runtime.call
import app.theme.LocalAppColors
import app.ui.compose2.HomeClickAction
import com.caltafen.domain.extensions.datetime as datetimeOf
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.ClearLiveDatesUseCase
import org.joda.time.DateTime

internal typealias KeyboardDoneAction = SaveClickHandler
typealias SaveFormHandler = SaveDocumentsAction
internal typealias TextFieldChangeHandler = TextErrorUpdater
internal typealias TextFieldFocusHandler = ToggleVisibilityUpdater
typealias ClearFieldClickHandler = ResetDocumentsAction
typealias TextFieldTrailingContent = ClearButtonContent
internal typealias FocusMoveAction = FocusNextAction
typealias FormPointerInputHandler = TapInputHandler
typealias NotesChangeHandler = ViewModelCallback

/** The Save button's other handler, holding the form's onSave (which closes the form). */
fun SaveClickHandler(onSave: HomeClickAction, kind: Int): () -> Unit = { onSave() }

/** moveFocus by FocusDirection's value (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down). */
fun FocusManager.moveFocus(direction: Int): Boolean = moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        else -> FocusDirection.Down
    }
)

/** Modifier.size of [size] dp (the clear icon's size, scaled as an Int). */
fun Modifier.size(size: Int): Modifier = size(size.dp)

/** The clear cards' content: the value a tap puts in the emptied field ("N/A" for the shipping document, "Bobtail" for the trailer). */
object ClearIcons {
    private fun card(text: String): (Composer, Int) -> Unit = { composer, _ ->
        composer.call { Text(text, Modifier.padding(14.dp), color = LocalAppColors.current.textPrimary) }
    }

    @JvmField val tabletDocuments = card("N/A")
    @JvmField val tabletTrailers = card("Bobtail")
    @JvmField val phoneDocuments = card("N/A")
    @JvmField val phoneTrailers = card("Bobtail")
}

/** Now in the driver's time zone, and [date] in it, in the plain forms ViewModelCallback calls them. */
fun currentDateTime(preference: IPreference): DateTime = preference.datetimeOf()

fun datetime(date: DateTime, preference: IPreference): DateTime = date.datetimeOf(preference)

/** The live dates read as a state, as ViewModelCallback resets it: setting it clears them (the use case). */
var ClearLiveDatesUseCase.value: Any?
    get() = null
    set(_) = invoke()
