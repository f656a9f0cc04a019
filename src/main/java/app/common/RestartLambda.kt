// The restart block of the home's compiled parts (kind 15: the feedback banner): recomposes it with the same model and user state.
package app.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.dashboard.HomeViewModel
import app.ui.compose2.FeedbackBanner
import com.caltafen.domain.model.User

class RestartLambda(val model: Any, val changed: Int, val kind: Int, val arg: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedNow: Int) =
        FeedbackBanner(model as HomeViewModel, arg as State<User?>, composer, changed or 1)
}
