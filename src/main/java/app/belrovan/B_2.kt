// material's default snackbar (a Snackbar of the data) under its minified holder.
package app.belrovan

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
object B_2 {
    private val snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
    @JvmField val a: Function3<Any?, Any?, Any?, Any?> = snackbar as Function3<Any?, Any?, Any?, Any?>
}
