// Compose's FocusRequester helpers under their minified name: c is requestFocus().
package C0

import androidx.compose.ui.focus.FocusRequester

object p_2 {
    @JvmStatic fun c(focusRequester: FocusRequester) = focusRequester.requestFocus()
}
