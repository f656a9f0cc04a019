// material's ScaffoldState under its minified name (b its snackbar host state, in TextCalls.kt).
package c0

typealias c1_2 = androidx.compose.material.ScaffoldState
