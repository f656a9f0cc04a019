package app.ui.sendlogs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType

/**
 * The send-logs list's shared parts as compiled code names them: the e-mail field's keyboard (an e-mail keyboard) and
 * the item before the e-mail field (EngineInputHandler case 4), whose body is not in the tree (drawn empty).
 */
object LazyItemContent {
    @JvmField val emailFieldOption = KeyboardOptions(keyboardType = KeyboardType.Email)

    @JvmField val leadingItem: @Composable LazyItemScope.() -> Unit = {}
}
