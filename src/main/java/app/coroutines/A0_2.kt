/*
 * Each of the colour scheme, shapes and typography given to b falls back to the enclosing
 * MaterialTheme's current value when its [defaults] index (0, 1, 2) is set or the argument is
 * null, so a nested call inherits whatever it leaves out; composer must be non-null, as the !!
 * throws otherwise.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// material3's theme statics under their minified holder: a the expressive-theme local; b MaterialTheme (a [defaults] bit keeps that parameter's default).
package app.coroutines

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalUsingExpressiveTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.runtime.call
import app.state.runtime.isDefault

object A0_2 {
    @JvmField val a = LocalUsingExpressiveTheme

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Any, composer: Composer?, changed: Int, defaults: Int) =
        composer!!.call {
            // The fallbacks read MaterialTheme inside the call, so they come from the theme in
            // effect at this point of the composition.
            MaterialTheme(
                if (defaults.isDefault(0) || colorScheme == null) MaterialTheme.colorScheme else colorScheme,
                if (defaults.isDefault(1) || shapes == null) MaterialTheme.shapes else shapes,
                if (defaults.isDefault(2) || typography == null) MaterialTheme.typography else typography,
                content as @Composable () -> Unit,
            )
        }
}
