// Kotlin's name for compose-foundation-layout's PaddingKt class, which Kotlin cannot name: the PaddingKt calls of the compiled code, sizes in dp.
@file:JvmName("PaddingKtAlias")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

typealias PaddingKt = PaddingKtCalls

object PaddingKtCalls {
    @JvmStatic fun padding(modifier: Modifier, padding: PaddingValues): Modifier = a_2.k(modifier, padding)

    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = a_2.l(modifier, all)

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = a_2.m(modifier, horizontal, vertical)

    /** padding(horizontal, vertical); bit 1 of [defaults] leaves horizontal 0, bit 2 vertical. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = a_2.n(modifier, horizontal, vertical, defaults)

    /** padding(start, top, end, bottom); bits 1, 2, 4 and 8 of [defaults] leave start, top, end and bottom 0. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        a_2.p(modifier, start, top, end, bottom, defaults)

    /** padding(start, top, end, bottom), all given. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        a_2.p(modifier, start, top, end, bottom, 0)
}
