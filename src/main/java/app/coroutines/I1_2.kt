@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
// material3's FabPlacement (the floating action button's left edge, width and height) under its minified name.
package app.coroutines

import androidx.compose.material3.FabPlacement

fun I1_2(left: Int, width: Int, height: Int): FabPlacement = FabPlacement(left, width, height)
