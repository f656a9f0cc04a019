package app.feedback

import com.caltafen.core.prefs.UserPref

class BannerCloseAction(
    val screenModel: ChatViewModel,
    val mode: Int
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // The banner is hidden and the close recorded before the coroutine is launched.
                this.screenModel.isBannerVisible.value = false
                UserPref.setBannerClosed()
                val scope = f8.f_2.n(this.screenModel)
                val fn = FeedbackCloseCoroutine(this.screenModel, null)
                K8.B_2.z(scope, null, null, fn, 3)
            }
            else -> {
                // Every mode other than 0 clears the dialog text.
                this.screenModel.dialogText.value = ""
            }
        }
        return Unit
    }
}
