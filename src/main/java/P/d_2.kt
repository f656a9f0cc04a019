// Compose's CornerBasedShape (RoundedCornerShape's base) under its minified name.
@file:JvmName("d_2Kt")
package P

import androidx.compose.foundation.shape.CornerBasedShape

typealias d_2 = CornerBasedShape
