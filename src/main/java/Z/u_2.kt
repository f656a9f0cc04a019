// The snackbar host's fade-out end (material's FadeInFadeOutWithScale onAnimationFinish) under its minified name, over c0.r0_2: kind 7, for the item keyed null.
package Z

import c0.r0_2

class u_2(private val state: r0_2, private val kind: Int) : () -> Any? {
    /** Once another item is current, the faded one leaves the host's items and the host redraws. */
    override fun invoke(): Any? {
        if (state.a != null) {
            state.b.remove(null)
            state.c?.invalidate()
        }
        return Unit
    }
}
