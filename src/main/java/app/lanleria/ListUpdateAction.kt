package app.lanleria

import androidx.compose.runtime.Composer

// Composable content that only unpacks its arguments and draws nothing.
object ListUpdateAction : (Any?, Any?, Any?) -> Any? {
    override fun invoke(items: Any?, composer: Any?, changed: Any?): Any? {
        // The casts throw if the arguments have other types; the result is always Unit.
        items as List<*>
        composer as Composer?
        (changed as Number).toInt()
        return Unit
    }
}
