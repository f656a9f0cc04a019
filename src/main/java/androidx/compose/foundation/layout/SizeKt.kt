// Kotlin's name for compose-foundation-layout's SizeKt class, which Kotlin cannot name: the SizeKt calls of the compiled code, sizes in dp.
@file:JvmName("SizeKtAlias")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

typealias SizeKt = SizeKtCalls

object SizeKtCalls {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = c_2.f(modifier, fraction)

    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = c_2.d(modifier, fraction)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = c_2.h(modifier, height)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = c_2.r(modifier, width)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = c_2.n(modifier, size)

    /** sizeIn; bits 1, 2, 4 and 8 of [defaults] leave minWidth, minHeight, maxWidth and maxHeight unspecified. */
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
        c_2.q(modifier, minWidth, minHeight, maxWidth, maxHeight, defaults)
}
