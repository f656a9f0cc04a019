/*
 * Keeps one prebuilt leading-icon slot in a static field, so every reader gets the same instance.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.state.runtime.call

/** The login field's leading icon: the e-mail icon. */
object LoginFieldSingletons {
    /**
     * The lambda ignores its Int argument and gives the icon a null description, so accessibility
     * services pass over it.
     */
    @JvmField val leadingIcon: s0.b_2 = s0.b_2({ composer: Composer, _: Int -> composer.call { Icon(Icons.Filled.Email, contentDescription = null) } }, false, 0)
}
