// material's DismissValue under its minified name.
package app.belrovan

typealias S_2 = androidx.compose.material.DismissValue
