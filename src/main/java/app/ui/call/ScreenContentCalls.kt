// What the call screen's ScreenContent names that exists nowhere else: the call-rating questionnaire's holder, and LoginActivity's SelectPlatformSection in its compiled form.
package app.ui.call

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.call
import com.caltafen.domain.model.Question
import com.dralator.app.ui.login.LoginActivity

/** The call-rating questionnaire's holder (branch 5). Its body exists nowhere in the tree; nothing constructs it: reached by no path. */
abstract class ScreenContentHolder {
    abstract val questions: MutableState<List<Question>>
}

fun LoginActivity.SelectPlatformSection(modifier: Modifier, composer: Composer, changed: Int) =
    composer.call { SelectPlatformSection(modifier) }

/** The report viewer's file view (the last branch). Its body exists nowhere in the tree; reached by no path. */
fun app.ui.helpers.ComposeViewUtils.Companion.FileViewer(bytes: ByteArray?, composer: Composer, changed: Int): Unit =
    throw UnsupportedOperationException()
