// material3's MenuItemColors under its minified name.
package app.coroutines

typealias p0_2 = androidx.compose.material3.MenuItemColors
