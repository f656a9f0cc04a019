// material's DismissDirection under its minified name.
package app.belrovan

typealias P_2 = androidx.compose.material.DismissDirection
