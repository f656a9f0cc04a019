// compose-ui's AndroidView under its minified name: a is AndroidView(factory, modifier, update); bit 2 of the defaults gives the plain modifier, bit 4 no update.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.call

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            AndroidView(
                factory as (Context) -> View,
                if (defaults and 2 != 0) Modifier else modifier!!,
                if (defaults and 4 != 0) { _: View -> } else update as (View) -> Unit
            )
        }
}
