// material's DrawerState under its minified name (a its anchored draggable state, in TextCalls.kt).
package c0

typealias g0_2 = androidx.compose.material.DrawerState
