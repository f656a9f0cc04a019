// material's DrawerValue under its minified name.
package c0

typealias h0_2 = androidx.compose.material.DrawerValue
