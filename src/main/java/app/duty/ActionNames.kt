// Names the merged actions (ActionLambda) use that exist nowhere else under these names: the view models' members under
// the names the compiled actions read them by.
package app.duty

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.dashboard.HomeViewModel
import app.signature.ui.SignatureViewModel
import app.ui.adversereason.AdverseReasonDialog
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.model.Question
import com.caltafen.domain.model.DataState
import evviro.EvviRoViewModel

/** The log being edited. */
val DutyViewModel.selectedLog get() = selectedLogState

/** The outcome of posting the edited logs: the day reloads and the edit closes, or the error shows (handleSaveResult). */
suspend fun DutyViewModel.handleUpdateResult(result: Any?) = handleSaveResult(this, result as DataState<*>)

suspend fun HomeViewModel.logOut(context: Context) = logout(context)

val EvviRoViewModel.analyticsHelper get() = analytics

val SignatureViewModel.repository get() = preference

fun UserPref.setDebugUrl(url: String) {
    debugUrl = url
}

/** The reason dialog holds no questions (the questionnaire's model holds them, FeedbackScreenModel.questions): none is known here. */
val AdverseReasonDialog.questions: State<List<Question>> get() = mutableStateOf(emptyList())
