// Compose's consumed-insets modifier (ConsumedInsetsModifier) under its minified name: the type and Modifier.onConsumedWindowInsetsChanged(block).
@file:JvmName("A_2Kt")
package I

import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.ui.Modifier

typealias A_2 = Modifier

fun A_2(block: Function1<Any?, *>): Modifier = Modifier.onConsumedWindowInsetsChanged { block(it) }
