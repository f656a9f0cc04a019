// material's DrawerState under its minified name, as the renamed package names it (hands on to c0.g0_2).
package app.belrovan

typealias g0_2 = c0.g0_2

/** A DrawerState whose state change is asked of an untyped callback (a merged lambda that answers true or false). */
fun g0_2(initialValue: androidx.compose.material.DrawerValue, confirmStateChange: (Any?) -> Any?): g0_2 =
    androidx.compose.material.DrawerState(initialValue) { confirmStateChange(it) as Boolean }
