// material3's Shapes under its minified name.
package app.coroutines

typealias P1_2 = androidx.compose.material3.Shapes
