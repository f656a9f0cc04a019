// Compose's MutableInteractionSource under its minified name.
@file:JvmName("k_2Kt")
package G

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias k_2 = MutableInteractionSource
