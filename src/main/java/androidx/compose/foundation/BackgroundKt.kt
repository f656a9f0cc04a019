// Kotlin's name for compose-foundation's BackgroundKt class, which Kotlin cannot name: background(color, shape) with a packed colour.
@file:JvmName("BackgroundKtAlias")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

typealias BackgroundKt = BackgroundKtCalls

object BackgroundKtCalls {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = a_2.a(modifier, color, shape)
    @JvmStatic fun background(modifier: Modifier, color: androidx.compose.ui.graphics.Color, shape: Shape): Modifier = a_2.a(modifier, color.value.toLong(), shape)
}
