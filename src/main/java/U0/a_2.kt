// Compose UI's InlineClassHelperKt under its minified name: b throws an IllegalStateException with the message.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package U0

import androidx.compose.ui.internal.throwIllegalStateException

object a_2 {
    @JvmStatic fun b(message: String) = throwIllegalStateException(message)
}
