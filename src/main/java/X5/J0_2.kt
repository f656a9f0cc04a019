// The top bar with the drawer's menu action that ComposeLambda's kind 9 draws. Its body exists nowhere in the tree; nothing constructs that kind: reached by no path.
package X5

import androidx.compose.runtime.Composer

object J0_2 {
    @JvmStatic fun a(onMenu: Function1<*, *>, state: o6.l0_2, composer: Composer, changed: Int): Unit = throw UnsupportedOperationException()
}
