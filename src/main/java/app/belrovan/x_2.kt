// material's colours local under its minified holder, as the renamed package names it (hands on to c0.x_2).
package app.belrovan

import androidx.compose.runtime.Composer

object x_2 {
    @JvmField val a = c0.x_2.a

    @JvmStatic fun a(backgroundColor: Long, composer: Composer): Long = c0.x_2.a(backgroundColor, composer)
}
