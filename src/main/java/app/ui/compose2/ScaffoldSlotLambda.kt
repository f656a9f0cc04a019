/*
 * Wraps a slot composable as a Function3 of scope, composer and flags, which either calls content
 * with flags 0 or calls composer.U instead, depending on kind and the changed bits.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer

class ScaffoldSlotLambda(
    val kind: Int,
    val content: Function2<Composer, Int, Unit>?,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skip when inputs are unchanged and the composer can skip
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.U()
                } else {
                    content?.invoke(composer, 0)
                }
            }
            else -> {
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Kind 1 needs content to be non-null, unlike kind 0.
                    content!!.invoke(composer, 0)
                } else {
                    composer.U()
                }
            }
        }
    }
}
