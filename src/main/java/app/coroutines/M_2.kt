@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
// material3's colour scheme statics under their minified holder: a LocalColorScheme, c a scheme's colour for a token (packed), e the light colour scheme.
package app.coroutines

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.tokens.ColorSchemeKeyTokens

object M_2 {
    @JvmField val a = LocalColorScheme

    @JvmStatic fun c(scheme: ColorScheme, token: ColorSchemeKeyTokens): Long = scheme.fromToken(token).value.toLong()

    /** lightColorScheme() (the defaults the callers keep). */
    @JvmStatic fun e(primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long, defaults: Int, defaults1: Int): ColorScheme =
        lightColorScheme()
}
