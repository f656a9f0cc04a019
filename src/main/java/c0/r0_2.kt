// The snackbar host's fade-in/fade-out state (a the current key, b the animated items, c the scope to invalidate): stands in for material's package-private FadeInFadeOutState.
package c0

import androidx.compose.runtime.RecomposeScope

class r0_2 {
    @JvmField var a: Any? = null
    @JvmField var b: MutableList<Any?> = ArrayList()
    @JvmField var c: RecomposeScope? = null
}
