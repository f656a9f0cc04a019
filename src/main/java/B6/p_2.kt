// A merged composable lambda of the snackbar host: kind 2 is one snackbar's fade and scale in material's FadeInFadeOutWithScale, a
// library internal no path of the copied host reaches (it adds an item only for a current snackbar, and it never has one).
package B6

import androidx.compose.runtime.Composer

class p_2(private val keys: Any?, private val holder: Any?, private val paneTitle: Any?, private val kind: Int) : (Any?, Composer, Int) -> Any? {
    override fun invoke(content: Any?, composer: Composer, changed: Int): Any? = throw UnsupportedOperationException()
}
