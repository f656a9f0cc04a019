/*
 * Acts as a one-argument callback that ignores its argument and switches on mode: mode 0 clears
 * isSubmitted, marks the banner closed in UserPref and launches FeedbackCloseCoroutine in the
 * screen model's scope; any other mode only resets errorMessage.
 */
package app.feedback

import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.prefs.UserPref
import kotlinx.coroutines.launch

class BannerCloseAction(
    val screenModel: QuestionsViewModel,
    val mode: Int
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                this.screenModel.isSubmitted.value = false
                UserPref.setBannerClosed()
                val scope = this.screenModel.screenModelScope
                val fn = FeedbackCloseCoroutine(this.screenModel, null)
                scope.launch(block = fn as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            else -> {
                this.screenModel.errorMessage.value = ""
            }
        }
        return Unit
    }
}
