@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// material3's default two-row top app bar under its minified holder (the default of its override local).
package app.coroutines

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride

object Y_2 {
    @JvmField val a: Any = DefaultTwoRowsTopAppBarOverride
}
