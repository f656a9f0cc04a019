/*
 * Adapts a two-argument callback to the composer: the first argument is cast to Composer, and kind
 * 0 renders TrailerNotice while any other kind renders Content.
 */
package privonix

import androidx.compose.runtime.Composer

class ContentUpdater(
    val content: PrivoNixContent,
    val changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        val composer = p1 as Composer?
        p2 as Int
        if (kind == 0) {
            content.TrailerNotice(k0.b_2.A(changed or 1), composer)
        } else {
            content.Content(
                k0.b_2.A(changed or 1),
                composer,
            )
        }
        return Unit
    }
}
