// A merged composable lambda: kind 1 shows the snackbar host's content for its current item (none here).
package app.belrovan

import androidx.compose.runtime.Composer

class c0_2(private val content: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Any?, Composer, Int) -> Unit).invoke(null, composer, 0)
    }
}
