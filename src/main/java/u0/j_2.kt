// Compose's RememberSaveableKt under its minified name: e is rememberSaveable(inputs, init), c rememberSaveable(inputs, saver, init).
package u0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import app.state.runtime.value

object j_2 {
    @JvmStatic fun e(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? =
        composer.value { rememberSaveable(*inputs) { init()!! } }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(inputs: Array<Any?>, saver: Saver<*, *>, init: Function0<*>, composer: Composer, changed: Int): Any? =
        composer.value { rememberSaveable(*inputs, saver = saver as Saver<Any, Any>) { init()!! } }
}
