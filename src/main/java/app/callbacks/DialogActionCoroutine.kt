package app.callbacks

import com.dralator.app.MainActivity
import eld.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The IOSiX firmware install the update dialog offers (MainDialogClickListener kind 3): started off the main thread. */
class DialogActionCoroutine(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val started = withContext(Dispatchers.IO) { activity.mEldManager.UpdateFirmware() }
        activity.showToast(if (started) "Installing the IOSiX update..." else "The IOSiX update could not be started")
    }
}
