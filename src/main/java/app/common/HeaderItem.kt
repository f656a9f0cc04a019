package app.common

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.login.LoginItem
import app.login.AppEntryPoint
import com.caltafen.core.prefs.AppStatePref
import com.dralator.app.ui.login.LoginActivity

/**
 * The head of the login list: the logo banner (LoginHeaderContent's AppEntryPoint, compact on a
 * phone), unless showLogo is off. A long press on it opens the server address editor.
 */
class HeaderItem(
    private val kind: Int,
    private val activity: LoginActivity,
    private val changeBaseUrlDialog: MutableState<Boolean>,
    private val showLogo: Boolean,
) : LoginItem() {
    override val content: @Composable LazyItemScope.() -> Unit = {
        if (showLogo) {
            Box(Modifier.pointerInput(Unit) { detectTapGestures(onLongPress = { changeBaseUrlDialog.value = true }) }) {
                AppEntryPoint(!AppStatePref.isTablet)
            }
        }
    }
}
