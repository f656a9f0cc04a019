// AndroidX Transition's View alpha calls (API 29) under their minified holder: a reads, b sets a view's transition alpha.
package R2

import android.view.View

object D_2 {
    @JvmStatic
    fun a(view: View): Float = view.transitionAlpha

    @JvmStatic
    fun b(view: View, alpha: Float) {
        view.transitionAlpha = alpha
    }
}
