// material's default snackbar (a Snackbar of the data) under its minified holder.
package app.belrovan

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

object B_2 {
    @JvmField val a: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
}
