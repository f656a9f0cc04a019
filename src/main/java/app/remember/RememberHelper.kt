// The remembered text size in the compiled form ErrorDialogContent calls: B2.a_2.f (the scaled font size in its own replace group).
package app.remember

import androidx.compose.runtime.Composer

object RememberHelper {
    /** The scaled font size (packed TextUnit) of [size], in a replace group under [key]. */
    @JvmStatic fun remember(composer: Composer, key: Int, size: Int, sizeComposer: Composer, isNode: Boolean): Long =
        B2.a_2.f(composer, key, size, sizeComposer, isNode)
}
